/*
 * Experiment group 1 of the discovery async test, driven by a launch counter kept in CommonPref.
 * Each startTask that passes cannotGuide bumps the counter. While hadEnterChannel is false, the
 * first counted start binds the lifecycle and registers the behaviour and channel hooks, and the
 * second posts SECOND_ENTER_CHANNEL to toDiscoveryAsyncSingle. Later starts, or any start after a
 * channel was entered, call clearAll(false).
 */
package com.yy.mobile.abtest.discoveryasync

import androidx.lifecycle.Lifecycle
import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.plugin.homeapi.tab.HomeTabInfo
import com.yy.mobile.plugin.homepage.ui.home.HomeTabId
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref

@KindsItemTest(value = 1, name = "实验组1")
class DiscoveryAsyncABTest1 : DiscoveryAsyncABTest() {

    override fun hasDiscoveryAsync(): Boolean = true

    override fun diversionRule() = DiversionRule.SECOND_ENTER_CHANNEL

    override val name: String get() = "实验组1"

    override fun startTask(lifecycle: Lifecycle?) {
        if (cannotGuide()) {
            MLog.info("DiscoveryAsyncABTest", "TEST 1, cannot guideToDiscoveryAsync")
            return
        }

        // 记录启动次数，只有前两次启动才执行实验逻辑
        val launchTime = CommonPref.instance().getInt("discover_async_launch_app_times", 0)
        // The count is written back before the check below, so the value read here is the number
        // of earlier counted starts: 0, then 1, then 2. Starts stopped by cannotGuide are not
        // counted.
        CommonPref.instance().putInt("discover_async_launch_app_times", launchTime + 1)
        MLog.info("DiscoveryAsyncABTest", "launchTime:$launchTime hadEnterChannel:${hadEnterChannel()}")

        if (!hadEnterChannel() && launchTime < 2) {
            MLog.info("DiscoveryAsyncABTest", "do TEST 1 task")
            if (launchTime == 0) {
                bindLifecycle(lifecycle)
                registerSpecificBehavior()
                registerChannel()
            } else {
                toDiscoveryAsyncSingle.value = DiversionRule.SECOND_ENTER_CHANNEL
            }
        } else {
            clearAll(false)
            MLog.info("DiscoveryAsyncABTest", "had enter channel or first launch, ignore it. ")
        }
    }

    /**
     * Mutates the given list in place and returns it. DISCOVER and NEW_DISCOVER tabs both become
     * DISCOVER_INTERACT and get from=DiscoveryAsync in their bundle.
     */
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
