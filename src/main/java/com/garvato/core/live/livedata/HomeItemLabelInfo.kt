/*
 * Maps the same seven JSON keys as HomeItemHTPlayLabelInfo onto a distinct type, so the two are
 * not interchangeable.
 */
package com.garvato.core.live.livedata

import com.google.gson.annotations.SerializedName

/**
 * No field here has a default value.
 */
data class HomeItemLabelInfo(
    @SerializedName("tag")
    val tag: String?,
    @SerializedName("fontColor")
    val fontColor: String?,
    @SerializedName("fontSize")
    val fontSize: Int,
    @SerializedName("tagImg")
    val tagImg: String?,
    @SerializedName("tagPreImg")
    val tagPreImg: String?,
    @SerializedName("tagTailImg")
    val tagTailImg: String?,
    @SerializedName("tagType")
    val tagType: Int
)
