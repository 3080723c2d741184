/*
 * Turns a VHolderHiidoInfo into its uid as text through a string template.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendSlipViewHolderExposure2 : (VHolderHiidoInfo) -> String {
    override fun invoke(info: VHolderHiidoInfo): String = "${info.uid}"
}
