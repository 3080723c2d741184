/*
 * Turns a VHolderHiidoInfo into its position as text through a string template.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendSlipViewHolderExposure1 : (VHolderHiidoInfo) -> String {
    override fun invoke(info: VHolderHiidoInfo): String = "${info.position}"
}
