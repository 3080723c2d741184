/*
 * Constructing the event also copies its info into the shared companion field, replacing the
 * previous value.
 */
package com.yy.mobile.event

import com.yy.mobile.plugin.homeapi.tab.HomeTabInfo

/**
 *@Des 个人，发现tab切换埋点
 */
class DiscoveryTabChangesEvent(val info: HomeTabInfo?) {
    companion object {
        var info: HomeTabInfo? = null
    }

    init {
        DiscoveryTabChangesEvent.info = info
    }
}
