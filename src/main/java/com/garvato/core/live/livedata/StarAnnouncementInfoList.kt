/*
 * Holds a home-list block of StarAnnouncementInfo entries parsed from the "data" JSON key, plus a
 * pageable value, and carries it across a Parcel. The parcel constructor reads the parent's fields
 * first, then the list and the int, in the same order writeToParcel writes them. CREATOR sends all
 * unparcelling through that constructor. convert turns the whole block into at most one LineData
 * row that points back at this object.
 */
package com.garvato.core.live.livedata

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog

private const val TAG: String = "StarAnnouncementInfoList"

/**
 * 明星告知列表
 */
class StarAnnouncementInfoList : BaseHomeListInfo {
    @SerializedName("data")
    val infoList: ArrayList<StarAnnouncementInfo> = arrayListOf()

    @SerializedName("pageable")
    val pageable: Int

    /**
     * Must read infoList and pageable after super has read its fields, matching the order
     * writeToParcel writes them.
     */
    constructor(parcel: Parcel) : super(parcel) {
        parcel.readList(infoList, StarAnnouncementInfo::class.java.classLoader)
        pageable = parcel.readInt()
    }

    /**
     * 部分数据需要二次处理
     */
    override fun convert(): List<LineData> {
        // Returns an empty list, never null, when there are no entries, so callers get zero rows
        // for this block.
        val datas: ArrayList<LineData> = arrayListOf()
        if (FP.empty(infoList)) {
            MLog.info(TAG, "[convert].[data is null].type=$type,name=$name,id=$id")
            return datas
        }
        val lineData = LineData(id, type)
        lineData.data = this
        lineData.sort = sort
        datas.add(lineData)
        return datas
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeList(infoList)
        parcel.writeInt(pageable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StarAnnouncementInfoList> {
        override fun createFromParcel(parcel: Parcel): StarAnnouncementInfoList {
            return StarAnnouncementInfoList(parcel)
        }

        override fun newArray(size: Int): Array<StarAnnouncementInfoList?> {
            return arrayOfNulls(size)
        }
    }

}
