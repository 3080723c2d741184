/*
 * Holds a code, a message, a list of LiveNavInfo and a NavExtendInfo. Every field has a default,
 * so an empty instance is valid. Parcel writes and reads the four fields in one fixed order, and
 * the list is read through getFilterData.
 */
package com.garvato.core.live.livenav

import android.os.Parcel
import android.os.Parcelable
import com.yy.mobile.ui.home.FollowTab
import com.yy.stag.lib.UseStag

@UseStag
data class LiveNavRowData(
    var code: Int = 0,
    var message: String = "",
    @JvmField
    var data: List<LiveNavInfo> = ArrayList(),
    var extendInfo: NavExtendInfo = NavExtendInfo()
) : Parcelable{

    /**
     * Reads the fields in the same order writeToParcel writes them; a null string, list or
     * extension read back throws at its !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createTypedArrayList(LiveNavInfo.CREATOR)!!,
        parcel.readParcelable(NavExtendInfo::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(message)
        parcel.writeTypedList(data)
        parcel.writeParcelable(extendInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Deprecated("please use getFilterData replace getData", ReplaceWith("getFilterData()"))
    fun getData(): List<LiveNavInfo> {
        // Every call throws, so the list must be read through getFilterData.
        throw RuntimeException("please use getFilterData replace getData")
    }

    fun getFilterData(): List<LiveNavInfo>{
        // toMutableList hands FollowTab a new list, so the filter never changes the stored one.
        return FollowTab.INSTANCE.filterNavigation(this.data.toMutableList())
    }

    companion object CREATOR : Parcelable.Creator<LiveNavRowData> {
        override fun createFromParcel(parcel: Parcel): LiveNavRowData {
            return LiveNavRowData(parcel)
        }

        override fun newArray(size: Int): Array<LiveNavRowData?> {
            return arrayOfNulls(size)
        }
    }
}
