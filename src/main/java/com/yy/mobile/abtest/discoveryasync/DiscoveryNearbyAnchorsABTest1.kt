/*
 * Experiment group of the nearby anchors layer. It adds showLbsModule=1 to request params and
 * rewrites each returned row of module type 3032 to 1005, with both of its items retyped to -3032.
 * On a first page with at least one converted row and no location permission, it inserts one extra
 * row at the top.
 */
package com.yy.mobile.abtest.discoveryasync

import com.duowan.mobile.main.annotation.KindsItemTest
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.http.RequestParam
import com.yy.mobile.util.log.MLog
import com.garvato.core.live.livedata.DoubleItemInfo
import com.garvato.core.live.livedata.LineData

@KindsItemTest(1)
class DiscoveryNearbyAnchorsABTest1 : DiscoveryNearbyAnchorsABTest() {

    override fun assembleExtraParam(params: RequestParam) {
        MLog.info("DiscoveryNearbyAnchorsABiz", "assemble param")
        params.add("showLbsModule", "1")
    }

    override fun rebuildMorePageData(convertDataList: MutableList<LineData>, isFirstPage: Boolean) {
        var convertCount = 0
        for (row in convertDataList) {
            // A row whose data is not a DoubleItemInfo keeps type 3032 and is not counted. A null
            // first or second item is skipped without stopping the row's conversion.
            if (row.moduleType != 3032) continue
            val doubleItemInfo = row.data as? DoubleItemInfo
            if (doubleItemInfo != null) {
                doubleItemInfo.first?.multiLineViewType = -3032
                doubleItemInfo.second?.multiLineViewType = -3032
                row.moduleType = 1005
                ++convertCount
            }
        }

        // With nothing converted, the list is left unchanged and no permission check runs. For
        // example, two converted rows on a first page without permission give size + 1.
        if (convertCount > 0) {
            if (isFirstPage) {
                val hasPermission = AndPermission.hasPermissions(
                        BasicConfig.getInstance().appContext,
                        Permission.Group.LOCATION)
                MLog.info("DiscoveryNearbyAnchorsABiz", "hasPermission:$hasPermission")

                // 没有定位权限时在列表顶部插入一行
                if (!hasPermission) {
                    convertDataList.add(0, LineData(-3032, 106))
                }
            }

            MLog.info("DiscoveryNearbyAnchorsABiz", "rebuildMorePage size:${convertDataList.size} converted:$convertCount")
        }
    }

    override val name: String
        get() = "实验组"

}
