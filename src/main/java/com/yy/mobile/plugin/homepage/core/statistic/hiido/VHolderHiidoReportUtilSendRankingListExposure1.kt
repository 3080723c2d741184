/*
 * Turns a VHolderHiidoInfo into its contentId as text through a string template.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendRankingListExposure1 : (VHolderHiidoInfo) -> String {
    override fun invoke(info: VHolderHiidoInfo): String = "${info.contentId}"
}
