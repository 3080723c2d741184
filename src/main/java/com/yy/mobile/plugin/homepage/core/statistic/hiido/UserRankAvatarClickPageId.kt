/*
 * Gets the page id from HiidoReportHelper.getPageId using the nav and sub-nav info, and returns an
 * empty string when that is null.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object UserRankAvatarClickPageId : (VHolderHiidoInfo) -> String {
    override fun invoke(info: VHolderHiidoInfo): String {
        return HiidoReportHelper.getPageId(info.navInfo, info.subNavInfo) ?: ""
    }
}
