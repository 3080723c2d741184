/*
 * Holds red packet rain settings that Gson fills from JSON through the SerializedName keys. Every
 * field is mutable and starts with a default. A key absent from the JSON keeps -1, an empty string
 * or null.
 */
package com.yy.mobile.rain

import com.google.gson.annotations.SerializedName

class RedPacketRainConfig {

    /**
     * 数值字段默认 -1，表示未配置
     */
    @SerializedName("displayCount")
    var displayCount: Int = -1

    @SerializedName("id")
    var id: Long = -1

    @SerializedName("stayTime")
    var stayTime: Int = -1

    @SerializedName("path")
    var path: String? = ""

    @SerializedName("slideDown")
    var slideDown: Int = -1

    @SerializedName("triggerInterval")
    var triggerInterval: Long = -1

    @SerializedName("nav")
    var nav: String? = ""

    //触发时间段，可配置多条
    @SerializedName("triggerTimeRange")
    var triggerTimeRange: MutableList<String>? = null

    @SerializedName("timerDisplayCount")
    var timerDisplayCount: Int = -1

    /**
     * The returned text leaves out timerDisplayCount and quotes only nav.
     */
    override fun toString(): String {
        return "RedPacketRainConfig(displayCount=$displayCount, id=$id, stayTime=$stayTime, " +
                "path=$path, slideDown=$slideDown, triggerInterval=$triggerInterval, " +
                "nav='$nav', triggerTimeRange=$triggerTimeRange)"
    }
}
