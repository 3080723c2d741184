/*
 * Sends the inner-push and IM bubble show and click events to the statistics core obtained through
 * IHomePageDartsApi. Both events share one event id and are told apart by a second code.
 */
package com.yy.mobile.abtest.innerpushandim

import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.garvato.core.statistic.IBaseHiidoStatisticCore

object InnerPushReport {
    private const val TAG = "InnerPushReport"

    //内推push,im消息气泡展现
    private const val INNER_PUSH_BUBBLE_ID = "50201"
    private const val INNER_PUSH_BUBBLE_SHOW = "0022"
    private const val INNER_PUSH_BUBBLE_CLICK = "0023"

    fun innerPushBubbleShow() {
        // The statistics core is looked up on every call, not held in a field.
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
            .sendEventStatistic(INNER_PUSH_BUBBLE_ID, INNER_PUSH_BUBBLE_SHOW)
    }

    fun innerPushBubbleClick() {
        // Uses the same event id as the show event, with only the second code differing.
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
            .sendEventStatistic(INNER_PUSH_BUBBLE_ID, INNER_PUSH_BUBBLE_CLICK)
    }
}
