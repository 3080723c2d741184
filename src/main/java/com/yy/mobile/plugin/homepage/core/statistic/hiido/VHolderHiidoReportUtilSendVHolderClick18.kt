/*
 * Maps a VHolderHiidoInfo to "1" when its flag equals HomeItemInfo.FLAG_CLICK_GUIDE, and to "0"
 * for any other flag.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

import com.garvato.core.live.livedata.HomeItemInfo

internal object VHolderHiidoReportUtilSendVHolderClick18 : (VHolderHiidoInfo) -> String {

    override fun invoke(vhi: VHolderHiidoInfo): String {
        return if (HomeItemInfo.FLAG_CLICK_GUIDE == vhi.flag) "1" else "0"
    }
}
