/*
 * Maps a VHolderHiidoInfo to the text form of its contentId.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendVHolderClick4 : (VHolderHiidoInfo) -> String {

    override fun invoke(vhi: VHolderHiidoInfo): String = vhi.contentId.toString()
}
