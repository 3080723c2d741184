/*
 * Ignores its label argument and always returns the fixed string 0002.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendStatisticForTitle6 : (VHolderHiidoInfo) -> String {
    override fun invoke(label: VHolderHiidoInfo): String = "0002"
}
