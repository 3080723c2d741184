/*
 * Maps sid to text, where 0 yields an empty string and any other value, such as 42, yields "42".
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendVHolderClick7 : (VHolderHiidoInfo) -> String {

    override fun invoke(vhi: VHolderHiidoInfo): String {
        return if (vhi.sid != 0L) {
            vhi.sid.toString()
        } else {
            ""
        }
    }
}
