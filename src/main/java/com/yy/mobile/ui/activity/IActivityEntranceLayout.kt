/*
 * Defines the view contract for an activity entrance widget. It exposes its content view,
 * indicator and RecyclerView, and takes ActivityEntranceInfo to display, optionally skipping
 * entrances recorded as closed. Taps on an entrance go to the listener passed to show.
 */
package com.yy.mobile.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.yy.mobile.mvp.MvpView
import com.garvato.core.activity.ActivityEntrance

interface IActivityEntranceLayout : MvpView {

    fun getContentView(): View

    fun getIndicatorLayout(): View

    fun setIndicatorLayoutInVisible()

    fun getRecyclerView(): RecyclerView

    /**
     * 展示活动入口数据
     * @param actInfo 获取的活动入口数据
     */
    fun setActivityEntranceData(actInfo: ActivityEntranceInfo)

    /**
     * 清除所有之前关闭的活动ID
     */
    fun clearClosedSet()

    /***
     * @param filterClose 是否过滤已关闭的入口
     */
    fun setActivityEntranceData(actInfo: ActivityEntranceInfo, filterClose: Boolean)

    fun show(listener: OnActivityEntranceEventListener? = null)

    fun hide()

    fun release()

    /**
     * onClick receives the ActivityEntrance that was tapped.
     */
    interface OnActivityEntranceEventListener {
        fun onClick(entry: ActivityEntrance)
    }
}
