/*
 * Holds one item with a title, room count, url and user list, made parcelable by @Parcelize from
 * its constructor properties.
 */
package com.garvato.core.live.livedata

import android.os.Parcelable
import android.text.SpannableString
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiscoveryGangUpItemInfo(
    @SerializedName("title")
    var title: String = "",

    @SerializedName("roomCount")
    var roomCount: String = "",

    @SerializedName("url")
    var url: String = "",

    @SerializedName("users")
    var users: List<GangUpUser> = listOf()
) : Parcelable {
    /**
     * Excluded from the parcel, so it resets to empty after unparceling.
     */
    @IgnoredOnParcel
    var roomCountDesc: SpannableString = SpannableString("")

}
