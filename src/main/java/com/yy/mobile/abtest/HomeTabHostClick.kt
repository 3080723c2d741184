/*
 * Host callback that FollowTabImpl invokes with the tab index and info.
 */
package com.yy.mobile.abtest

import com.yy.mobile.plugin.homeapi.tab.HomeTabInfo

interface HomeTabHostClick {
    fun homeTabClick(finalI: Int, tabInfo: HomeTabInfo)
    fun centerTabClick()
}
