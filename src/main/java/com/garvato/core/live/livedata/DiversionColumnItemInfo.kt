/*
 * Extends HomeItemInfo with an optional leading config taken from the "leadingConfig" JSON key.
 * Its CREATOR rebuilds parcelled items as this subtype.
 */
package com.garvato.core.live.livedata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.yy.stag.lib.UseStag

@UseStag
class DiversionColumnItemInfo : HomeItemInfo {

    @SerializedName("leadingConfig")
    var leadingConfig: DiversionLeadingConfig? = null

    constructor() : super()

    /**
     * Only the fields that HomeItemInfo reads are restored, so leadingConfig is null on an
     * unparcelled instance.
     */
    constructor(parcel: Parcel) : super(parcel)

    companion object {
        /** Rebuilds the items of a parcelled DiversionColumnInfo with their own type. */
        @JvmField
        val CREATOR: Parcelable.Creator<DiversionColumnItemInfo> = object : Parcelable.Creator<DiversionColumnItemInfo> {
            override fun createFromParcel(source: Parcel) = DiversionColumnItemInfo(source)

            override fun newArray(size: Int) = arrayOfNulls<DiversionColumnItemInfo>(size)
        }
    }
}
