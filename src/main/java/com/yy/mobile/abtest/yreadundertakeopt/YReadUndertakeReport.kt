/*
 * Sends Hiido event statistics for the Y读 undertake flow on the home page. Every public method
 * sends one event under the shared event id 51222, and the methods differ only in the sub-event
 * code, from 0001 to 0005. They keep no state, so callers may invoke them in any order and as
 * often as the matching UI action happens.
 */
package com.yy.mobile.abtest.yreadundertakeopt

import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.garvato.core.statistic.IBaseHiidoStatisticCore

object YReadUndertakeReport {

    private const val TAG = "YReadUndertakeReport"

    /**
     * Y读承接事件Id
     */
    private const val Y_READ_REPORT_ID = "51222"

    /**
     * 1. Y读首页承接位展示
     */
    private const val Y_READ_VIEW_SHOW: String = "0001"
    /**
     * 2. 弹框展示
     */
    private const val Y_READ_DIALOG_SHOW: String = "0002"
    /**
     * 3. 弹框封面点击
     */
    private const val Y_READ_COVER_CLICK: String = "0003"
    /**
     * 4. 进入直播间按钮点击
     */
    private const val Y_READ_ENTER_LIVE_CLICK: String = "0004"
    /**
     * 5. 关闭按钮点击
     */
    private const val Y_READ_CLOSE_CLICK: String = "0005"

    /**
     * The statistic core is fetched through IHomePageDartsApi on every call rather than cached, so
     * each report goes to whatever core it returns at that moment.
     */
    fun yReadViewShow() {
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
            .sendEventStatistic(Y_READ_REPORT_ID, Y_READ_VIEW_SHOW)
    }

    fun yReadDialogShow() {
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
            .sendEventStatistic(Y_READ_REPORT_ID, Y_READ_DIALOG_SHOW)
    }

    fun yReadCoverClick() {
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
            .sendEventStatistic(Y_READ_REPORT_ID, Y_READ_COVER_CLICK)
    }

    fun yReadEnterLiveClick() {
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
            .sendEventStatistic(Y_READ_REPORT_ID, Y_READ_ENTER_LIVE_CLICK)
    }

    fun yReadCloseClick() {
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
            .sendEventStatistic(Y_READ_REPORT_ID, Y_READ_CLOSE_CLICK)
    }

}
