/*
 * Home-list block of team PK channels, each entry a TeamPkMembers read from the "data" key, with a
 * pageable value beside it. writeToParcel and the parcel constructor handle only the parent's
 * fields, and CREATOR builds instances through that constructor. convert collapses the block into
 * a single LineData row pointing at this object, or no rows when the list is empty.
 */
package com.garvato.core.live.livedata

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog

private const val TAG: String = "TeamPkInfoList"

/**
 * 首页组队pk频道列表
 */
class TeamPkInfoList : BaseHomeListInfo {

    @SerializedName("pageable")
    val pageable: Int = -1

    @SerializedName("data")
    val infoList: ArrayList<TeamPkMembers> = arrayListOf()

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    /**
     * 部分数据需要二次处理
     */
    override fun convert(): List<LineData> {
        val datas: ArrayList<LineData> = arrayListOf()
        if (FP.empty(infoList)) {
            MLog.info(TAG, "[convert].[data is null].type=$type,name=$name,id=$id")
            return datas
        }
        val lineData = LineData(id, type)
        // Besides id, type and sort, this row also copies the inherited name, which the star
        // announcement row does not.
        lineData.name = name
        lineData.data = this
        lineData.sort = sort
        datas.add(lineData)
        return datas
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamPkInfoList> {
        override fun createFromParcel(parcel: Parcel): TeamPkInfoList {
            return TeamPkInfoList(parcel)
        }

        override fun newArray(size: Int): Array<TeamPkInfoList?> {
            return arrayOfNulls(size)
        }
    }

}
