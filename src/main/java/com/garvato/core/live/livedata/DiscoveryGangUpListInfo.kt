/*
 * Holds a list of gang-up items taken from the JSON "data" key, carries it through a Parcel after
 * the base fields, and turns it into LineData rows. convert is where the pieces meet: it fills in
 * each item's room-count text with getRoomCountDesc, then wraps the item in a row that carries
 * this list's id, type and name.
 */
package com.garvato.core.live.livedata

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import com.google.gson.annotations.SerializedName
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.log.MLog
import java.math.BigDecimal

class DiscoveryGangUpListInfo : BaseHomeListInfo {
    @SerializedName("data")
    var infoList: List<DiscoveryGangUpItemInfo>? = null

    constructor() : super()

    /**
     * Reads the base fields and infoList in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : super(parcel) {
        infoList = ArrayList<DiscoveryGangUpItemInfo>().also { parcel.readList(it, DiscoveryGangUpItemInfo::class.java.classLoader) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeList(infoList)
    }

    override fun convert(): List<LineData> {
        // A null infoList gives an empty list. The items are changed in place, so their
        // roomCountDesc stays set after convert returns.
        return infoList?.map {
            MLog.info("DiscoveryGangUpListInfo", "convert $it")
            it.roomCountDesc = getRoomCountDesc(it.roomCount)
            LineData.LineDataBuilder(id, type).data(it).name(name).createLineData()
        } ?: emptyList()

    }

    private fun getRoomCountDesc(roomCount: String): SpannableString {
        if (roomCount.isEmpty()) return SpannableString("")
        var viewerCount = BigDecimal(roomCount)
        // The count is scaled to units of ten thousand, kept to one decimal and rounded half-up.
        // For example, "25000" becomes 2.5 and gives "2.5 万个房间在线". "8000" becomes 0.8, which is
        // not above 1, so the raw "8000 个房间在线" is used. Exactly "10000" becomes 1.0, and compareTo
        // returns 0, so it also keeps the raw count. A non-numeric string makes BigDecimal throw
        // NumberFormatException.
        viewerCount = viewerCount.divide(BigDecimal(10000), 1, BigDecimal.ROUND_HALF_UP)
        val content =
            if (viewerCount.compareTo(BigDecimal(1)) > 0) {
                "${viewerCount} 万个房间在线"
            } else {
                "${roomCount} 个房间在线"
            }
        return StringUtils.getHighlightText(content, "$viewerCount")
    }

    companion object CREATOR : Parcelable.Creator<DiscoveryGangUpListInfo> {
        override fun createFromParcel(parcel: Parcel): DiscoveryGangUpListInfo {
            return DiscoveryGangUpListInfo(parcel)
        }

        override fun newArray(size: Int): Array<DiscoveryGangUpListInfo?> {
            return arrayOfNulls(size)
        }
    }
}
