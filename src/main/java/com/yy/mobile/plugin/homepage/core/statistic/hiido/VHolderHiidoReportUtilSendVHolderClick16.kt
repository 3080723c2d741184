/*
 * Maps a VHolderHiidoInfo to the text form of its imgId.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendVHolderClick16 : (VHolderHiidoInfo) -> String {

    override fun invoke(vhi: VHolderHiidoInfo): String = vhi.imgId.toString()
}
