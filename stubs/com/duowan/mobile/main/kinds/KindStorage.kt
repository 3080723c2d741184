package com.duowan.mobile.main.kinds

import com.yy.abtest.YYABTestSDK

/** Stand-in for the kinds framework's storage: the wrappers read layer configs and int settings from the A/B SDK. */
class KindStorage {
    fun has(key: String) = YYABTestSDK.getLayerInstance().hasLayerConfig(key)
    fun layerConfig(layerId: String) = YYABTestSDK.getLayerInstance().getLayerConfig(layerId)
    fun intSetting(path: String) = YYABTestSDK.getLayerInstance().getIntSetting(path)
}
