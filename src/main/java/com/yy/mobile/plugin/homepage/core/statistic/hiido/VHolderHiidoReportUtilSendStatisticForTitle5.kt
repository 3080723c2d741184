/*
 * Ignores its cid argument and always returns the fixed string 50002.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendStatisticForTitle5 : (VHolderHiidoInfo) -> String {
    override fun invoke(cid: VHolderHiidoInfo): String = "50002"
}
