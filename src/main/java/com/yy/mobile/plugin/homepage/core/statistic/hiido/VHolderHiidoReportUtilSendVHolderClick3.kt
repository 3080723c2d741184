package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendVHolderClick3 : (VHolderHiidoInfo) -> String {

    // Abnormal reports use a fixed module id
    override fun invoke(vhi: VHolderHiidoInfo): String {
        // Only abnormalHiido equal to 1 overrides; any other value reports the real module id.
        return if (vhi.abnormalHiido == 1) {
            "8"
        } else {
            vhi.moduleId.toString()
        }
    }
}
