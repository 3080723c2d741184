/*
 * Holds one sub tab's biz and serv; it has no Stag adapter, so Gson fills it by reflection under
 * the keys biz and serv, while Parcels go through writeToParcel and CREATOR.
 */
package com.garvato.core.live.livenav;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A second-level navigation tab: its biz code and the service type that serves its list.
 */
public class SubLiveNavItem implements Parcelable {

    @SerializedName("biz")
    public String biz;

    /**
     * The JSON key is serv; when that key is missing the field stays 0.
     */
    @SerializedName("serv")
    public int serv;

    public SubLiveNavItem() {
    }

    /**
     * Reads must match writeToParcel: first the string, then the int.
     */
    protected SubLiveNavItem(Parcel in) {
        biz = in.readString();
        serv = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(biz);
        dest.writeInt(serv);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SubLiveNavItem> CREATOR = new Creator<SubLiveNavItem>() {
        @Override
        public SubLiveNavItem createFromParcel(Parcel in) {
            return new SubLiveNavItem(in);
        }

        @Override
        public SubLiveNavItem[] newArray(int size) {
            return new SubLiveNavItem[size];
        }
    };

    @Override
    public String toString() {
        return "SubLiveNavItem{biz='" + biz + "', serv=" + serv + '}';
    }
}
