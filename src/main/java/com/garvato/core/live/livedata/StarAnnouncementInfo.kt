/*
 * Holds one star announcement entry, which Gson fills by the names in @SerializedName and which
 * Android components pass between them as a Parcelable. writeToParcel writes the seven fields as
 * an int, a long, four strings and an int. The Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.garvato.core.live.livedata

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class StarAnnouncementInfo() : Parcelable {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("uid")
    var uid: Long = 0
    @SerializedName("name")
    var name: String = ""
    @SerializedName("avatar")
    var avatar: String = ""
    @SerializedName("desc")
    var desc: String = ""
    @SerializedName("planLiveTime")
    var planLiveTime: String = ""
    @SerializedName("isAttention")
    var isAttention: Int = 0

    /**
     * Reads must follow exactly the order writeToParcel uses; adding, removing or reordering a
     * field in only one of the two shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        uid = parcel.readLong()
        name = parcel.readString()!!
        avatar = parcel.readString()!!
        desc = parcel.readString()!!
        planLiveTime = parcel.readString()!!
        isAttention = parcel.readInt()
    }

    override fun toString(): String {
        return "[id = $id, uid = $uid, name = $name, avatar = $avatar, desc = $desc, planLiveTime = $planLiveTime. isAttention = $isAttention]"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(uid)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(desc)
        parcel.writeString(planLiveTime)
        parcel.writeInt(isAttention)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances, so the
     * companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<StarAnnouncementInfo> {
        override fun createFromParcel(parcel: Parcel): StarAnnouncementInfo {
            return StarAnnouncementInfo(parcel)
        }

        override fun newArray(size: Int): Array<StarAnnouncementInfo?> {
            return arrayOfNulls(size)
        }
    }
}
