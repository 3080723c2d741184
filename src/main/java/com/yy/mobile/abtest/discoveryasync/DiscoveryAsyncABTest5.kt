/*
 * Experiment group 5: hasDiscoveryAsync still reports true, and the home tabs are remapped to
 * DISCOVER_INTERACT with from=DiscoveryAsync. However, guideToDiscoveryAsync and startTask do
 * nothing beyond a log line, so no lifecycle, channel or single is touched.
 */
package com.yy.mobile.abtest.discoveryasync

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.plugin.homeapi.tab.HomeTabInfo
import com.yy.mobile.plugin.homepage.ui.home.HomeTabId
import com.yy.mobile.util.log.MLog

/**
 * 试验5：无下沉
 */
@KindsItemTest(value = 5, name = "实验组5")
class DiscoveryAsyncABTest5 : DiscoveryAsyncABTest() {

    override fun hasDiscoveryAsync(): Boolean = true

    /**
     * This empty override drops any guide request for this group, while the tab remapping below
     * still applies.
     */
    override fun guideToDiscoveryAsync(context: Context) {
        return
    }

    override fun diversionRule() = DiversionRule.NONE_DIVERSION

    override val name: String get() = "实验组5"

    override fun startTask(lifecycle: Lifecycle?) {
        MLog.info("DiscoveryAsyncABTest", "do TEST 5 task:nothing")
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
