/*
 * Maps position to text, where -1 yields an empty string and any other value, such as 0 or 3,
 * yields its digits.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendVHolderClick5 : (VHolderHiidoInfo) -> String {

    override fun invoke(vhi: VHolderHiidoInfo): String {
        return if (vhi.position != -1) {
            vhi.position.toString()
        } else {
            ""
        }
    }
}
