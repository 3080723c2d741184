/*
 * Experiment group 4: startTask checks only cannotGuide. It has no hadEnterChannel check, no
 * launch counter and no channel registration. It binds the lifecycle, registers the behaviour
 * hooks and posts FIRST_LAUNCH to toDiscoveryAsyncSingle at once. Because nothing is counted or
 * cleared, the same post repeats on every start that passes cannotGuide. Its tab remapping matches
 * groups 1 to 3.
 */
package com.yy.mobile.abtest.discoveryasync

import androidx.lifecycle.Lifecycle
import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.plugin.homeapi.tab.HomeTabInfo
import com.yy.mobile.plugin.homepage.ui.home.HomeTabId
import com.yy.mobile.util.log.MLog

/**
 * 试验4：第一次就直接下沉
 */
@KindsItemTest(value = 4, name = "实验组4")
class DiscoveryAsyncABTest4 : DiscoveryAsyncABTest() {

    override fun hasDiscoveryAsync(): Boolean = true

    override fun diversionRule() = DiversionRule.FIRST_LAUNCH

    override val name: String get() = "实验组4"

    override fun startTask(lifecycle: Lifecycle?) {
        if (cannotGuide()) {
            MLog.info("DiscoveryAsyncABTest", "TEST 4, cannot guideToDiscoveryAsync")
            return
        }

        MLog.info("DiscoveryAsyncABTest", "do TEST 4 task")
        bindLifecycle(lifecycle)
        registerSpecificBehavior()
        toDiscoveryAsyncSingle.value = DiversionRule.FIRST_LAUNCH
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
