/*
 * Turns the isVideoPlaying flag of a VHolderHiidoInfo into the text "true" or "false".
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendVHolderClick15 : (VHolderHiidoInfo) -> String {

    override fun invoke(vhi: VHolderHiidoInfo): String = vhi.isVideoPlaying.toString()
}
