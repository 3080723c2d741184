@file:JvmName("AsyncContentABTestV2Kt")

package com.yy.mobile.abtest.asynccontent

import com.yy.abtest.YYABTestSDK

/**
 * 获取开始时间
 */
internal fun obtainStartTime(layerId: String) = YYABTestSDK.getLayerInstance()
        .getLayerConfig(layerId)
        .optInt("startTime", 0)

/**
 * 获取结束时间
 */
internal fun obtainEndTime(layerId: String) = YYABTestSDK.getLayerInstance()
        .getLayerConfig(layerId)
        .optInt("endTime", 24)
