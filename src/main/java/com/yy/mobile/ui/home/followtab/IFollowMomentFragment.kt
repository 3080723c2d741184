/*
 * Contract for the follow-moment page: it exposes its fragment, receives a badge callback and
 * parent-visibility changes, and reports refresh state.
 */
package com.yy.mobile.ui.home.followtab

import com.yy.mobile.ui.refreshutil.IRefreshToHead
import com.yy.mobile.ui.widget.BaseFragment

interface IFollowMomentFragment {
    fun getFragment(): BaseFragment<*, *>

    interface BadgeControl {
        fun bagControl(isShow: Boolean)
    }

    fun setBadgeControl(badgeControl: BadgeControl)

    fun onParentFragmentHiddenChanged(hidden: Boolean)

    fun getRefreshHead(): IRefreshToHead

    fun isLastRefreshTimeBeyondInterval(): Boolean

    fun showRedDotForMomentTab()
}
