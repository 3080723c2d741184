package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderClickPageId : (VHolderHiidoInfo) -> String {

    // Abnormal reports and the info-flow tab are reported under the index page
    override fun invoke(info: VHolderHiidoInfo): String {
        // The "index" override wins over the helper; a null navInfo falls through to the helper,
        // then to an empty string.
        return if (info.abnormalHiido == 1 || info.navInfo?.biz == "infoflow") "index" else HiidoReportHelper.getPageId(info.navInfo, info.subNavInfo) ?: ""
    }
}
