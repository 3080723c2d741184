/*
 * Gson-mapped record of a user's uid, an sid and two integer time values, each bound to its JSON
 * key.
 */
package com.yy.mobile.ui.starorder.entity

import com.google.gson.annotations.SerializedName

data class StarUserEntity(
        @SerializedName("uid") val uid: Long,
        @SerializedName("inLiveTime") val inLiveTime: Int,
        @SerializedName("inOverTime") val inOverTime: Int,
        @SerializedName("sid") val sid: Long
)
