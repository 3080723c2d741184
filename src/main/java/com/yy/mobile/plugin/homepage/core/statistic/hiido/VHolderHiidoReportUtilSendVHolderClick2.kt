/*
 * Yields the module type text for a VHolderHiidoInfo.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendVHolderClick2 : (VHolderHiidoInfo) -> String {

    // Abnormal reports use a fixed module type
    override fun invoke(vhi: VHolderHiidoInfo): String {
        // Only exactly 1 counts here, so 0, 2 or any other value reports moduleType.
        return if (vhi.abnormalHiido == 1) {
            "1005"
        } else {
            vhi.moduleType.toString()
        }
    }
}
