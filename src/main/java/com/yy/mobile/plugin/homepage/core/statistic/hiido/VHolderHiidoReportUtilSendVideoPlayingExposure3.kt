/*
 * Always yields the fixed text "50001", whatever VHolderHiidoInfo it is given.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendVideoPlayingExposure3 : (VHolderHiidoInfo) -> String {

    override fun invoke(vhi: VHolderHiidoInfo): String = "50001"
}
