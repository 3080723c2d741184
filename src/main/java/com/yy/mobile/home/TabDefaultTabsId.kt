/*
 * Holds the fallback order of the five home tabs, used by HomeManager.getHomeTabs when the network
 * config is unusable.
 */
package com.yy.mobile.home

import com.yy.mobile.plugin.homepage.ui.home.HomeTabId
import com.yy.mobile.ui.home.ITabId

object TabDefaultTabsId {
    private val defaultTabs: Array<ITabId> = arrayOf(
        HomeTabId.LIVE, HomeTabId.ASYNC, HomeTabId.FOLLOW, HomeTabId.DISCOVER_INTERACT, HomeTabId.ME
    )

    fun getDefaultTabsId(): Array<ITabId> {
        return defaultTabs
    }
}
