/*
 * Joins uid, sid and position with underscores and keeps zeros and -1 as they are, so 7, 0 and -1
 * give "7_0_-1".
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendVideoPlayingExposure2 : (VHolderHiidoInfo) -> String {

    override fun invoke(vhi: VHolderHiidoInfo): String {
        return "${vhi.uid}_${vhi.sid}_${vhi.position}"
    }
}
