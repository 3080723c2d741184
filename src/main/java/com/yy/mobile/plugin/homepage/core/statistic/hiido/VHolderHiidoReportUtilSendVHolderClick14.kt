/*
 * Turns the isBrightLabel flag of a VHolderHiidoInfo into the text "true" or "false".
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendVHolderClick14 : (VHolderHiidoInfo) -> String {

    override fun invoke(vhi: VHolderHiidoInfo): String = vhi.isBrightLabel.toString()
}
