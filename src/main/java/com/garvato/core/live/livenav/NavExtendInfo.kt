/*
 * Carries one integer, slideHide, which defaults to 0. It is Parcelable by writing that integer as
 * a single int, which the Parcel constructor reads back.
 */
package com.garvato.core.live.livenav

import android.os.Parcel
import android.os.Parcelable

data class NavExtendInfo(
    var slideHide: Int = 0
) : Parcelable{

    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel!!.writeInt(slideHide)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * readParcelable in LiveNavRowData looks up this CREATOR to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<NavExtendInfo> {
        override fun createFromParcel(parcel: Parcel): NavExtendInfo {
            return NavExtendInfo(parcel)
        }

        override fun newArray(size: Int): Array<NavExtendInfo?> {
            return arrayOfNulls(size)
        }
    }
}
