/*
 * Holds header picture entries and a matching UI element parsed by Gson, and turns them into a
 * single LineData for the home list. convert always returns exactly one line, even when data is
 * empty, and only logs that case. The line carries both fields in a BigHeaderInfoWrapper along
 * with the base id, type, sort and name. Parceling writes the base fields first and data after
 * them.
 */
package com.garvato.core.live.livedata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog

class BigHeaderPictureHomeListInfo : BaseHomeListInfo {
    @SerializedName("data")
    var data: List<BigHeaderInfo>? = null

    @SerializedName("matchElement")
    var element: HomeLiveHeaderUiParamInfo? = null

    /**
     * Gson can call this no-arg constructor, so data stays an empty list rather than null when the
     * JSON has no data field.
     */
    constructor() : super() {
        data = ArrayList()
    }

    /**
     * Reads the base fields and data in the order writeToParcel writes them; element stays null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        data = ArrayList<BigHeaderInfo>().also { parcel.readList(it, BigHeaderInfo::class.java.classLoader) }
    }

    /**
     * True when there is at least one entry or an element, so an empty list with an element still
     * counts.
     */
    fun hasData() = !data.isNullOrEmpty() || element != null

    override fun convert(): MutableList<LineData> {
        val datas = ArrayList<LineData>()
        if (FP.empty(data)) {
            MLog.info(TAG, "[convert].[data is null].type=" + type + ",name=" + name)
        }
        val lineData = LineData(id, type)
        lineData.data = BigHeaderInfoWrapper(data, element)
        lineData.sort = sort
        lineData.name = name
        datas.add(lineData)
        return datas
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeList(data)
    }

    override fun describeContents() = 0

    companion object {
        private const val TAG = "BigHeaderPictureHomeListInfo"

        @JvmField
        val CREATOR = object : Parcelable.Creator<BigHeaderPictureHomeListInfo> {
            override fun createFromParcel(parcel: Parcel): BigHeaderPictureHomeListInfo {
                return BigHeaderPictureHomeListInfo(parcel)
            }

            override fun newArray(size: Int): Array<BigHeaderPictureHomeListInfo?> {
                return arrayOfNulls(size)
            }
        }
    }


}
