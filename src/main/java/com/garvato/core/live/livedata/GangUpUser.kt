/*
 * Carries one user's uid and avatar, both empty by default, mapped from JSON keys of the same
 * names.
 */
package com.garvato.core.live.livedata

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GangUpUser(
    @SerializedName("uid")
    var uid: String = "",
    @SerializedName("avatar")
    var avatar: String = ""
) : Parcelable
