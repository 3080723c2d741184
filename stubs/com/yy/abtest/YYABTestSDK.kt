package com.yy.abtest

import org.json.JSONObject

/**
 * Stand-in for the A/B test SDK: it holds one JSON config per layer id (and an int per setting
 * path), given by a run or a test through the system property [SETTING]: a JSON object of
 * layer id -> layer config and setting path -> int, e.g. `{"yy_android_742_hongbaoyu":{"action":1}}`.
 * Read on each call, so configs given later are seen.
 */
object YYABTestSDK {
    const val SETTING = "abtest.layers"

    private fun configs() = JSONObject(System.getProperty(SETTING) ?: "{}")

    @JvmStatic
    fun getLayerInstance() = this

    fun hasLayerConfig(key: String) = configs().has(key)

    fun getLayerConfig(layerId: String): JSONObject = configs().optJSONObject(layerId) ?: JSONObject()

    fun getIntSetting(path: String): Int? = configs().let { if (it.has(path)) it.optInt(path) else null }
}
