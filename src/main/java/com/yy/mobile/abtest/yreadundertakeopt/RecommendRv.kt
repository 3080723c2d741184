/*
 * A RecyclerView for paged recommendations that clamps fling speed and can scroll to a start item
 * once the item width is known. Its init reads the helper attribute, then creates the animation
 * manager, a RecommendDecoration that reports measured sizes back to this view, and a scroll
 * manager with its listener and snap helper. Callers set a LinearLayoutManager and an adapter,
 * then chain the init and set methods. A position stored by initPos is applied and cleared the
 * next time the decoration reports a size.
 */
package com.yy.mobile.abtest.yreadundertakeopt

import android.content.Context
import android.util.AttributeSet
import android.util.Log

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yy.mobile.plugin.homeapi.R

class RecommendRv @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RecyclerView(context, attrs, defStyle), OnItemSizeMeasureListener {
    private var mFlingSpeed = 1000 // fling 的最大速度
    /**
     * Start position waiting for the next size report; -1 means none is pending.
     */
    private var mInitPos = -1

    private lateinit var mDecoration: RecommendDecoration
    private var mAnimMgr: YReadRecommendAnimMgr? = null
    private var mScrollMgr: YReadRecommendScrollMgr? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.YReadRecommendRv)
        // Snap helper type from the layout attribute, LINEAR_SNAP_HELPER when absent; it is passed
        // on to the scroll manager.
        val helper = ta.getInt(R.styleable.YReadRecommendRv_helper, LINEAR_SNAP_HELPER)
        ta.recycle()

        mAnimMgr = YReadRecommendAnimMgr()
        attachDecoration()
        attachToRecyclerHelper(helper)
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        return super.fling(balanceVelocity(velocityX), balanceVelocity(velocityY))
    }

    override fun onItemSizeMeasured(size: Int) {
        Log.i("RecommendRv", "onItemSizeMeasured size = $size, mInitPos = $mInitPos")
        // With nothing pending, later size reports, which follow every posted decoration pass, do
        // not scroll again.
        if (mInitPos < 0) {
            return
        }
        when {
            // Horizontal lists with a non-zero start position scroll along x; vertical lists
            // scroll by position times size, e.g. 3 times 740 = 2220px.
            mInitPos == 0 -> scrollToPosition(mInitPos)
            orientation == RecyclerView.HORIZONTAL -> {
                smoothScrollBy(mInitPos * size, 0)
            }
            else -> smoothScrollBy(0, mInitPos * size)
        }
        // Cleared so the start scroll happens only once.
        mInitPos = -1
    }

    private fun attachDecoration() {
        mDecoration = RecommendDecoration()
        mDecoration.setOnItemSizeMeasuredListener(this)
        addItemDecoration(mDecoration)
    }

    private fun attachToRecyclerHelper(helper: Int) {
        mScrollMgr = YReadRecommendScrollMgr(this)
        mScrollMgr?.initScrollListener()
        mScrollMgr?.initSnapHelper(helper)
    }

    private fun balanceVelocity(velocity: Int): Int {
        // Clamps to [-mFlingSpeed, mFlingSpeed]: with a limit of 1000, 2500 becomes 1000, -3000
        // becomes -1000 and 0 stays 0.
        return if (velocity > 0) Math.min(velocity, mFlingSpeed) else Math.max(velocity, -mFlingSpeed)
    }

    val orientation: Int
        get() = if (layoutManager is LinearLayoutManager) {
            if (layoutManager is GridLayoutManager) {
                throw RuntimeException("the layoutManager must be LinearLayoutManager")
            }
            (layoutManager as LinearLayoutManager).orientation
        } else {
            throw RuntimeException("please set the layoutManager to LinearLayoutManager")
        }

    val decoration: RecommendDecoration
        get() = mDecoration

    val animMgr: YReadRecommendAnimMgr?
        get() = mAnimMgr

    val curPos: Int?
        get() = mScrollMgr?.currentPosition

    /***************在这里方便使用，进行的链式调用 *************************/
    fun initFlingSpeed(speed: Int): RecommendRv {
        mFlingSpeed = speed
        return this
    }

    /**
     * item 动画需要
     */
    fun setAnimFactor(factor: Float): RecommendRv {
        mAnimMgr?.setAnimFactor(factor)
        return this
    }

    fun setAnimType(type: Int): RecommendRv {
        mAnimMgr?.animType = type
        return this
    }
    /*******************************************************/
    /**
     * item 点击需要
     */
    fun setOnItemClickListener(listener: OnItemClickListener): RecommendRv {
        mDecoration.setOnItemClickListener(listener)
        return this
    }

    fun initPageParams(leftPageVisibleWidth: Int): RecommendRv {
        mDecoration.mLeftPageVisibleWith = leftPageVisibleWidth
        return this
    }

    fun initPos(pos: Int): RecommendRv {
        // Stored only when an adapter is set, so call this after setting it; values are clamped to
        // [0, itemCount - 1], and an empty adapter yields -1, which means no start scroll.
        var po = pos
        val adapter = adapter
        if (adapter != null) {
            if (po >= adapter.itemCount) {
                po = adapter.itemCount - 1
            } else if (po < 0) {
                po = 0
            }
            Log.i("RecommendRv", "itemCount = " + adapter.itemCount + ", initPos po = " + po)
            mInitPos = po
        }
        return this
    }

    fun setUp(): RecommendRv {
        val adapter = adapter
        if (adapter != null) {
            // An empty or missing adapter leaves nothing to scroll to.
            if (adapter.itemCount <= 0) {
                return this
            }

            smoothScrollToPosition(0)
        }
        return this
    }

    companion object {
        private const val TAG = "RecommendRv"
        const val LINEAR_SNAP_HELPER = 0
        const val PAGE_SNAP_HELPER = 1
    }

}
