/*
 * A home-list section whose entries are ChannelPkInfo items, built only from a Parcel. The base
 * class reads its own fields first. The property initializers then read the list and pageable in
 * declaration order, which must match writeToParcel.
 */
package com.garvato.core.live.livedata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog

class ChannelPkInfoList(parcel: Parcel) : BaseHomeListInfo(parcel) {
    companion object CREATOR : Parcelable.Creator<ChannelPkInfoList> {
        override fun createFromParcel(parcel: Parcel): ChannelPkInfoList {
            return ChannelPkInfoList(parcel)
        }

        override fun newArray(size: Int): Array<ChannelPkInfoList?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Moving this below pageable would break parcel reading, since initializers run top to bottom.
     */
    @SerializedName("data")
    val infoList: ArrayList<ChannelPkInfo> = ArrayList<ChannelPkInfo>().also { parcel.readList(it, ChannelPkInfo::class.java.classLoader) }

    @SerializedName("pageable")
    val pageable: Int = parcel.readInt()

    override fun convert(): MutableList<LineData> {
        val result = ArrayList<LineData>()
        if (FP.empty(this.infoList)) {
            MLog.info(TAG, "[convert].[data is null].type=$type,name=$name,id=$id")
            return result
        } else {
            // The whole list becomes one row whose data is this object, carrying its id, type,
            // name and sort.
            val lineData = LineData(this.id, this.type)
            lineData.name = this.name
            lineData.data = this
            lineData.sort = this.sort
            result.add(lineData)
            return result
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeList(infoList)
        parcel.writeInt(pageable)
    }

    override fun describeContents(): Int {
        return 0
    }
}
private const val TAG = "ChannelPkInfoList"
