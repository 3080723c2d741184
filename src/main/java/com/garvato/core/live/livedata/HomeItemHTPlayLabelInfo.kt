/*
 * Describes a home item's label as Gson reads it from JSON: tag text, font styling, images and a
 * type.
 */
package com.garvato.core.live.livedata

import com.google.gson.annotations.SerializedName

/**
 * Only the two Int fields are non-nullable.
 */
data class HomeItemHTPlayLabelInfo(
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
