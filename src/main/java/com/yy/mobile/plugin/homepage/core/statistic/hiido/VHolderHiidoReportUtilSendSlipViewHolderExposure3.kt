/*
 * Yields HiidoReportHelper.getPageId for the info's navInfo and subNavInfo, or an empty string
 * when that is null.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendSlipViewHolderExposure3 : (VHolderHiidoInfo) -> String {
    override fun invoke(info: VHolderHiidoInfo): String = HiidoReportHelper.getPageId(info.navInfo, info.subNavInfo) ?: ""
}
