/*
 * Turns a VHolderHiidoInfo into its moduleType as text through a string template.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendStatisticForTitle2 : (VHolderHiidoInfo) -> String {
    override fun invoke(info: VHolderHiidoInfo): String = "${info.moduleType}"
}
