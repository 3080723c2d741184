/*
 * Experiment group 3: when cannotGuide and hadEnterChannel are both false, startTask binds the
 * lifecycle and registers the channel with STAY_CHANNEL_SHORT_TIME and toDiscoveryAsyncSingle.
 * Otherwise clearAll() runs. It skips registerSpecificBehavior, which groups 1, 2 and 4 call. Like
 * group 2 it keeps no launch counter, so the registration repeats on each start until a channel
 * has been entered.
 */
package com.yy.mobile.abtest.discoveryasync

import androidx.lifecycle.Lifecycle
import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.plugin.homeapi.tab.HomeTabInfo
import com.yy.mobile.plugin.homepage.ui.home.HomeTabId
import com.yy.mobile.util.log.MLog

@KindsItemTest(value = 3, name = "实验组3")
class DiscoveryAsyncABTest3 : DiscoveryAsyncABTest() {

    override fun hasDiscoveryAsync(): Boolean = true

    override fun diversionRule() = DiversionRule.STAY_CHANNEL_SHORT_TIME

    override val name: String get() = "实验组3"

    override fun startTask(lifecycle: Lifecycle?) {
        if (cannotGuide()) {
            MLog.info("DiscoveryAsyncABTest", "TEST 3, cannot guideToDiscoveryAsync")
            return
        }

        if (!hadEnterChannel()) {
            MLog.info("DiscoveryAsyncABTest", "do TEST 3 task")
            bindLifecycle(lifecycle)
            // This is the only group that hands toDiscoveryAsyncSingle to registerChannel. Group 1
            // calls registerChannel with no arguments, and group 2 passes only the rule.
            registerChannel(DiversionRule.STAY_CHANNEL_SHORT_TIME, toDiscoveryAsyncSingle)
        } else {
            clearAll()
            MLog.info("DiscoveryAsyncABTest", "had enter channel, ignore it. ")
        }
    }

    override fun dealHomeTabInfo(homeTabInfos: MutableList<HomeTabInfo>): MutableList<HomeTabInfo> {
        for (homeTabInfo in homeTabInfos) {
            if (homeTabInfo.tabId == HomeTabId.DISCOVER || homeTabInfo.tabId == HomeTabId.NEW_DISCOVER) {
                homeTabInfo.tabId = HomeTabId.DISCOVER_INTERACT
                homeTabInfo.bundle.putString("from", "DiscoveryAsync")
            }
        }
        return homeTabInfos
    }
}
