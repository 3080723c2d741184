/*
 * Base of the nearby anchors layer. Each group has a name and may add request parameters or
 * reshape a page of LineData rows. Both hooks default to doing nothing, and group 2 inherits that
 * behaviour.
 */
package com.yy.mobile.abtest.discoveryasync

import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind
import com.yy.mobile.http.RequestParam
import com.garvato.core.live.livedata.LineData

/**
 * 定义互斥层 {@link Kind#layerId} 相同互斥。<br>
 * 默认值填写对应对照组的ID。<br>
 */
@KindsLayer(
        defaultTest = 2,
        layerId = "yy_android_739_LBSmk",
        name = "7.39发现tab新增LBS内容模块"
)
abstract class DiscoveryNearbyAnchorsABTest : Kind {
    abstract val name: String
    /**
     * 组装额外的参数
     */
    @Suppress("UNUSED_PARAMETER")
    open fun assembleExtraParam(params: RequestParam) {
    }

    open fun rebuildMorePageData(convertDataList: MutableList<LineData>, isFirstPage: Boolean) {
    }
}
