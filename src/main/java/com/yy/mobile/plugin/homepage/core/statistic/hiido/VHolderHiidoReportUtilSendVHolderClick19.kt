/*
 * Maps the isBigcard flag of a VHolderHiidoInfo to "1" when set and "0" otherwise.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendVHolderClick19 : (VHolderHiidoInfo) -> String {

    override fun invoke(vhi: VHolderHiidoInfo): String = if (vhi.isBigcard) "1" else "0"
}
