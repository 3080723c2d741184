/*
 * Asks HiidoReportHelper.getPageId for the page id of navInfo and subNavInfo, and gives an empty
 * string when it returns null.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendVideoPlayingExposure1 : (VHolderHiidoInfo) -> String {

    override fun invoke(vhi: VHolderHiidoInfo): String {
        return HiidoReportHelper.getPageId(vhi.navInfo, vhi.subNavInfo) ?: ""
    }
}
