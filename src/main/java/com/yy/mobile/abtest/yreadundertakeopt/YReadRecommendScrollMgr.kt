/*
 * Tracks horizontal scroll progress of a RecommendRv and reports an item index plus fractional
 * progress to its animMgr. Each scroll adds dx to a pixel total, and dividing that total by
 * decoration.mItemConsumeX gives a float offset: its integer part is the position and its
 * remainder is the percent. When scrolling goes idle, the offset is rounded to the nearest item
 * and the pixel total is reset to match, so drift does not build up. Nothing is tracked until
 * initScrollListener has been called; initSnapHelper works independently of it.
 */
package com.yy.mobile.abtest.yreadundertakeopt

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.yy.mobile.util.log.MLog

class YReadRecommendScrollMgr(val mRecommendRv: RecommendRv) {
    val currentPosition:Int
        get() = mPos
    private var mPos = 0
    private var mConsumeX = 0
    private var mOffset = 0f
    private var mPercent = 0f
    /**
     * Set on idle and cleared on drag; once idle, a scroll that starts without a new drag is not
     * added to mConsumeX.
     */
    private var mSimpleScrollFinish = false

    fun initSnapHelper(helper: Int) {
        // Any value other than the two helpers attaches no snap helper.
        when (helper) {
            RecommendRv.LINEAR_SNAP_HELPER -> {
                val snapHelper = LinearSnapHelper()
                snapHelper.attachToRecyclerView(mRecommendRv)
            }
            RecommendRv.PAGE_SNAP_HELPER -> {
                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(mRecommendRv)
            }
            else -> {
                /* ignore this situation */
            }
        }
    }

    fun initScrollListener() {
        mRecommendRv.addOnScrollListener(RecommendScrollListener())
    }

    inner class RecommendScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    mSimpleScrollFinish = true
                    // rint rounds to the nearest whole item, so 2.6 becomes 3 and 2.5 becomes 2
                    // (halves go to even).
                    mOffset = Math.rint(mOffset.toDouble()).toFloat()
                    mPos = mOffset.toInt()
                    mPercent = 0f
                    // Resets the pixel total to an exact multiple of the item width, so later dx
                    // values start from the snapped item.
                    mConsumeX = mPos * mRecommendRv.decoration.mItemConsumeX
                    mRecommendRv.animMgr?.setAnimation(recyclerView, mPos, mPercent)
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> mSimpleScrollFinish = false
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (mRecommendRv.orientation != RecyclerView.HORIZONTAL) {
                return
            }
            if (!mSimpleScrollFinish) {
                onHorizontalScroll(recyclerView, dx)
            }
        }

    }

    private fun onHorizontalScroll(rv: RecyclerView, dx: Int) {
        mConsumeX += dx
        // mConsumeX is updated at once, but the offset is computed later from its value at run
        // time, so several dx arriving before the runnable runs are all included.
        rv.post {
            val shouldConsumeX = mRecommendRv.decoration.mItemConsumeX
            mOffset = mConsumeX.toFloat() / shouldConsumeX.toFloat()
            // With mItemConsumeX 300 and mConsumeX 450, offset is 1.5, position 1, percent 0.5; a
            // total of -90 gives offset -0.3, position 0, percent -0.3.
            mPercent = mOffset - mOffset.toInt()

            mPos = mOffset.toInt()
            MLog.info(TAG, "onHorizontalScroll percent = " + mPercent + ", offset = " + mOffset)
            mRecommendRv.animMgr?.setAnimation(rv, mPos, mPercent)
        }
    }

    companion object {
        private const val TAG = "ScrollMgr"
    }
}
