package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendVHolderClick21 : (VHolderHiidoInfo) -> String {

    // The follow page reports its own id, every other source the default one
    override fun invoke(vhi: VHolderHiidoInfo): String {
        // Match is exact and case-sensitive; any other from value, including empty, gets "50002".
        return when (vhi.from) {
            "FollowLiveFragment" -> "55027"
            else -> "50002"
        }
    }
}
