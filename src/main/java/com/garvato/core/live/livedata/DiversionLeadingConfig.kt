package com.garvato.core.live.livedata

import com.google.gson.annotations.SerializedName
import com.yy.stag.lib.UseStag

/**
 * Avatar and background may be null. Content defaults to empty and is non-null in Kotlin.
 */
@UseStag
class DiversionLeadingConfig {

    @SerializedName("avatar")
    var avatar: String? = ""

    @SerializedName("background")
    var background: String? = ""

    @SerializedName("content")
    var content: String = ""
}
