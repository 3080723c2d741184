/*
 * Ignores its label argument and always returns the fixed string 0007.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendRankingListExposure5 : (VHolderHiidoInfo) -> String {
    override fun invoke(label: VHolderHiidoInfo): String = "0007"
}
