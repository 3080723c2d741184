/*
 * Turns a VHolderHiidoInfo into its moduleId as text through a string template.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendStatisticForTitle3 : (VHolderHiidoInfo) -> String {
    override fun invoke(info: VHolderHiidoInfo): String = "${info.moduleId}"
}
