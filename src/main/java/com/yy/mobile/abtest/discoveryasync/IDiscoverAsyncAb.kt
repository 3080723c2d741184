/*
 * Contract that each discovery async group implements. Only isOpenBubbleForDiscoverTab has a
 * default, which returns true unless a group overrides it, as the control group does.
 */
package com.yy.mobile.abtest.discoveryasync

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.yy.mobile.plugin.homeapi.tab.HomeTabInfo

/**
 * 发现页异步加载的接口
 */
interface IDiscoverAsyncAb {
    /**
     * 是否展示发现引导气泡
     */
    fun isOpenBubbleForDiscoverTab(): Boolean {
        return true
    }

    /**
     * 处理maintab数据
     */
    fun dealHomeTabInfo(homeTabInfos: MutableList<HomeTabInfo>): MutableList<HomeTabInfo>

    /**
     * 实验组的开始处理逻辑的地方
     */
    fun startTask(lifecycle: Lifecycle?)

    fun guideToDiscoveryAsync(context: Context)

    fun hadGuideToAsync()
}
