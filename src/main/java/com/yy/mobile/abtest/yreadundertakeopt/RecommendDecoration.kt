/*
 * Sizes and spaces the items of a horizontal RecommendRv so each page is narrower than the list
 * and its neighbours peek in, and routes item clicks. Each offset pass captures the item's
 * position and the item count, then posts setHorizontalParams. That method computes size and
 * margins, stores the scroll step and reports it to the size listener before setLayoutParam writes
 * them to the item. The parent must be a RecommendRv with a non-grid LinearLayoutManager, or the
 * posted cast or the orientation read throws.
 */
package com.yy.mobile.abtest.yreadundertakeopt

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.yy.mobile.util.log.MLog

class RecommendDecoration : RecyclerView.ItemDecoration() {

    /**
     * Peek width of neighbouring pages in dp; it is doubled for the width cut and is also the
     * outer margin of the first and last items.
     */
    var mLeftPageVisibleWith = 50        /*左边界看见的距离*/

    /**
     * Scroll step for one item in px, rewritten on every horizontal pass; it is 40 less than the
     * item width.
     */
    var mItemConsumeX = 0

    private var mOnItemClickListener: OnItemClickListener? = null

    private var mOnItemSizeMeasuredListener: OnItemSizeMeasureListener? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount
        // Posted so the size change is applied after the current layout pass; pos and itemCount
        // are the values captured at offset time.
        parent.post {
            if ((parent as RecommendRv).orientation == RecyclerView.HORIZONTAL && itemCount != null) {
                setHorizontalParams(parent, view, pos, itemCount)
            }
        }

        // The click listener is replaced on each offset pass, so it reports the position captured
        // at the latest pass.
        view!!.setOnClickListener {
            mOnItemClickListener?.onItemClick(it, pos)
        }
    }

    fun setOnItemSizeMeasuredListener(listener: OnItemSizeMeasureListener) {
        mOnItemSizeMeasuredListener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }

    private fun setHorizontalParams(parent: ViewGroup, itemView: View, pos: Int, itemCount: Int) {

        // Example: a parent width of 1080 and dpToPx(100) = 300 give an item width of 780 and a
        // step of 740.
        val itemNewWidth = parent.width - OsUtil.dpToPx(2 * mLeftPageVisibleWith)
        val itemNewHeight = parent.height

        mItemConsumeX = itemNewWidth - 40
        mOnItemSizeMeasuredListener?.onItemSizeMeasured(mItemConsumeX)

        // Inner edges overlap by 20 px through negative margins; only the outer ends get the peek
        // width, and a single item gets it on both sides.
        val leftMargin = if (pos == 0) OsUtil.dpToPx(mLeftPageVisibleWith) else -20
        val rightMargin = if (pos == itemCount - 1) OsUtil.dpToPx(mLeftPageVisibleWith) else -20

        MLog.info(TAG, "setHorizontalParams pos = $pos, " +
                "leftMargin = $leftMargin, rightMargin = $rightMargin")

        setLayoutParam(itemView, leftMargin, rightMargin, itemNewWidth, itemNewHeight)
    }

    private fun setLayoutParam(itemView: View, left: Int, right: Int, itemWidth: Int, itemHeight: Int) {
        val lp = itemView.layoutParams
        lp as RecyclerView.LayoutParams
        var changed = false
        // Each check updates a field only when it differs from the target value and records that a
        // change happened.
        changed = changed or if (lp!!.leftMargin != left || lp.rightMargin != right) { // margin 改变
            lp.setMargins(left, 0, right, 0)
            true
        } else {
            false
        }
        changed = changed or if (lp.width != itemWidth) {   // 宽度改变
            lp.width = itemWidth
            true
        } else false

        changed = changed or if (lp.height != itemHeight) {
            lp.height = itemHeight
            true
        } else false

        changed.also {
            itemView.layoutParams = lp
        }
    }

    companion object {

        private const val TAG = "RecommendDecoration"
    }
}
