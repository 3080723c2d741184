/*
 * Maps uid to text, where 0 yields an empty string and any other value, such as 42, yields "42".
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendVHolderClick8 : (VHolderHiidoInfo) -> String {

    override fun invoke(vhi: VHolderHiidoInfo): String {
        return if (vhi.uid != 0L) {
            vhi.uid.toString()
        } else {
            ""
        }
    }
}
