/*
 * Control group: hasDiscoveryAsync and isOpenBubbleForDiscoverTab both return false.
 * guideToDiscoveryAsync and startTask do nothing but log. diversionRule is NONE, unlike the
 * NONE_DIVERSION of group 5.
 */
package com.yy.mobile.abtest.discoveryasync

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.plugin.homeapi.tab.HomeTabInfo
import com.yy.mobile.plugin.homepage.ui.home.HomeTabId
import com.yy.mobile.util.log.MLog

/**
 * 对照组，没有下沉，也没有bubble
 */
@KindsItemTest(value = 6, name = "对照组")
class DiscoveryAsyncABTest6 : DiscoveryAsyncABTest() {

    override fun hasDiscoveryAsync(): Boolean = false

    override fun isOpenBubbleForDiscoverTab(): Boolean = false

    override fun guideToDiscoveryAsync(context: Context) {
        return
    }

    override fun diversionRule() = DiversionRule.NONE

    override val name: String get() = "对照组"

    override fun startTask(lifecycle: Lifecycle?) {
        MLog.info("DiscoveryAsyncABTest", "do TEST 6 task:nothing")
    }

    /**
     * Only DISCOVER is remapped, and without the from=DiscoveryAsync bundle extra that the other
     * groups add. NEW_DISCOVER tabs are left as they are.
     */
    override fun dealHomeTabInfo(homeTabInfos: MutableList<HomeTabInfo>): MutableList<HomeTabInfo> {
        for (homeTabInfo in homeTabInfos) {
            if (homeTabInfo.tabId == HomeTabId.DISCOVER) {
                homeTabInfo.tabId = HomeTabId.DISCOVER_INTERACT
            }
        }
        return homeTabInfos
    }
}
