/*
 * Gson model for one header picture entry, with name, image and url nullable.
 */
package com.garvato.core.live.livedata

import com.google.gson.annotations.SerializedName

data class BigHeaderInfo(
    @SerializedName("id")
    val id: Long,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("url")
    val url: String?)
