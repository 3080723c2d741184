/*
 * Both helpers change their arguments in place: one swaps a line's payload for the list's data and
 * prep URL and sets module type -999, the other adds showActivity=1 to request parameters.
 */
@file:JvmName("DiscoveryPopularityDataKt")

package com.garvato.core.live.livecore

import com.yy.mobile.http.RequestParam
import com.garvato.core.live.livedata.DiscoveryPopularityListInfo
import com.garvato.core.live.livedata.LineData
import tv.athena.klog.api.KLog

private const val TAG = "discoverypopdata"
fun rebuildPopularityDataByAbtest(info: DiscoveryPopularityListInfo,
                                  lineData: LineData) {
    val data = info.data
    lineData.data = DiscoveryPopularityData(data, info.prepUrl)
    lineData.moduleType = -999
    KLog.i(TAG, "turn to style2 ${info.prepUrl}")
}

fun updateAndPutPopularityAbtestParam(params: RequestParam) {
    params.add("showActivity", "1")
}
