package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendVHolderClick22 : (VHolderHiidoInfo) -> String {

    // The follow page reports its own label, every other source the default one
    override fun invoke(vhi: VHolderHiidoInfo): String {
        // Match is exact and case-sensitive; any other from value, including empty, gets "0001".
        return when (vhi.from) {
            "FollowLiveFragment" -> "0032"
            else -> "0001"
        }
    }
}
