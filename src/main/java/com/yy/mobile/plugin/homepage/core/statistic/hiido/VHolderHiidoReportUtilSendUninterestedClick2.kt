/*
 * Turns a VHolderHiidoInfo into its uid as text via a template.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendUninterestedClick2 : (VHolderHiidoInfo) -> String {
    override fun invoke(info: VHolderHiidoInfo): String = "${info.uid}"
}
