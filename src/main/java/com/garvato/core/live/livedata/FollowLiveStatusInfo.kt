/*
 * Immutable JSON model for one followed user's live status, with four non-null string fields
 * mapped by serialized name.
 */
package com.garvato.core.live.livedata

import com.google.gson.annotations.SerializedName

data class FollowLiveStatusInfo(
    @SerializedName("suggestions")
    val suggestions: String,

    @SerializedName("img")
    val img: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("uid")
    val uid: String
)
