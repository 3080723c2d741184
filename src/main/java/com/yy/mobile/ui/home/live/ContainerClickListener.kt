/*
 * Click handler for a live item container that closes the touch timing, then hands the actual
 * click to the outer view.
 */
package com.yy.mobile.ui.home.live

import android.view.View

import com.yy.mobile.init.HpInitManager
import com.yy.mobile.util.performance.TimeCostStatistics
import com.garvato.core.live.livedata.HomeItemInfo
import com.garvato.core.utils.CommonsUtils

internal class ContainerClickListener(
        private val outer: BaseLiveCommonModuleViewImpl,
        private val itemInfo: HomeItemInfo,
        private val fromType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 埋点日志统计任务
        TimeCostStatistics.stopTask("homeUpTouchTimeCost")
        // Stops the up-touch timer that ContainerTouchListener starts on ACTION_UP and starts the
        // click timer, so together they time down to up, up to click, and the click onward.
        TimeCostStatistics.startTask("homepageClickTimeCost")
        // The outer view's doOnClick runs through the HpInitManager post rather than directly
        // inside onClick.
        HpInitManager.INSTANCE.post(Runnable { outer.doOnClick(itemInfo, fromType) }, true)
        CommonsUtils.choreographerDetect(1000L)
    }
}
