/*
 * Wraps followed-user status entries and a subscribe string taken from JSON, yet takes part in the
 * home list only through its base fields. writeToParcel adds nothing beyond the superclass, so
 * infoList and subscribe are not parcelled and start empty after unparcelling.
 */
package com.garvato.core.live.livedata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FollowLiveStatusInfoList(parcel: Parcel) : BaseHomeListInfo(parcel) {
    @SerializedName("data")
    val infoList: ArrayList<FollowLiveStatusInfo> = arrayListOf()

    @SerializedName("subscribe")
    var subscribe: String = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    /**
     * Gives no rows, whatever infoList holds.
     */
    override fun convert(): List<LineData> {
        return emptyList()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowLiveStatusInfoList> {
        override fun createFromParcel(parcel: Parcel): FollowLiveStatusInfoList {
            return FollowLiveStatusInfoList(parcel)
        }

        override fun newArray(size: Int): Array<FollowLiveStatusInfoList?> {
            return arrayOfNulls(size)
        }
    }
}
