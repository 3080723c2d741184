/*
 * Experiment group 2: when cannotGuide and hadEnterChannel are both false, startTask binds the
 * lifecycle and registers the behaviour hooks. It then registers the channel under
 * STAY_HOME_NOT_ENTER_CHANNEL and starts the stay-home task with toDiscoveryAsyncSingle. There is
 * no launch counter, so this repeats on every start until hadEnterChannel turns true, after which
 * clearAll() runs with its default argument.
 */
package com.yy.mobile.abtest.discoveryasync

import androidx.lifecycle.Lifecycle
import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.plugin.homeapi.tab.HomeTabInfo
import com.yy.mobile.plugin.homepage.ui.home.HomeTabId
import com.yy.mobile.util.log.MLog

@KindsItemTest(value = 2, name = "实验组2")
class DiscoveryAsyncABTest2 : DiscoveryAsyncABTest() {

    override fun hasDiscoveryAsync(): Boolean = true

    override fun diversionRule() = DiversionRule.STAY_HOME_NOT_ENTER_CHANNEL

    override val name: String get() = "实验组2"

    override fun startTask(lifecycle: Lifecycle?) {
        if (cannotGuide()) {
            MLog.info("DiscoveryAsyncABTest", "TEST 2, cannot guideToDiscoveryAsync")
            return
        }

        if (!hadEnterChannel()) {
            MLog.info("DiscoveryAsyncABTest", "do TEST 2 task")
            bindLifecycle(lifecycle)
            registerSpecificBehavior()
            registerChannel(DiversionRule.STAY_HOME_NOT_ENTER_CHANNEL)
            // This group passes the single itself to the stay-home task, while groups 1 and 4 set
            // its value directly here.
            startStayHomeTask(toDiscoveryAsyncSingle)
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
