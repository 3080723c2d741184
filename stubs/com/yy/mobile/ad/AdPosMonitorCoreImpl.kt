package com.yy.mobile.ad

import com.yy.mobile.plugin.homeapi.core.IAdPosMonitorCore
import com.yy.mobile.util.log.MLog
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the ad service's position monitor (handed in by the host stand-in): each
 * third-party report (ad id, click flag, 5x5 flag, ad place) is kept in [reports] and logged;
 * there is no ad report config to fetch here.
 */
class AdPosMonitorCoreImpl : IAdPosMonitorCore {
    class Report(val uniqueId: String, val isClick: Boolean, val is5x5: Boolean, val href: String)

    val reports = CopyOnWriteArrayList<Report>()

    override fun reportTo3rd(uniqueId: String, isClick: Boolean, is5x5: Boolean, href: String) {
        reports.add(Report(uniqueId, isClick, is5x5, href))
        MLog.info(TAG, "reportTo3rd $uniqueId click:$isClick 5x5:$is5x5 $href")
    }

    override fun queryAdHttpConfig() {
        MLog.info(TAG, "queryAdHttpConfig")
    }

    companion object {
        private const val TAG = "AdPosMonitorCore"
    }
}
