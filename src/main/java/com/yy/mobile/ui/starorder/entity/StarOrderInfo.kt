/*
 * Gson-mapped holder that pairs the star user list, read from the starOrderChannelInfoList key,
 * with two activity ids.
 */
package com.yy.mobile.ui.starorder.entity

import com.google.gson.annotations.SerializedName

data class StarOrderInfo(
    @SerializedName("starOrderChannelInfoList")
    var startUserList: List<StarUserEntity>? = null,
    @SerializedName("lastFollowAid")
    val lastFollowAid: Long, //上次提醒关注的活动id
    @SerializedName("watchedAid")
    val watchedAid: Long, //已经观看的活动id
)
