package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendVHolderClick17 : (VHolderHiidoInfo) -> String {

    // Only content type 6 carries a tiny video id
    override fun invoke(vhi: VHolderHiidoInfo): String {
        // Any content type other than 6 reports "0" rather than an empty value.
        return if (6 == vhi.contentType) {
            vhi.tinyVideoId
        } else {
            "0"
        }
    }
}
