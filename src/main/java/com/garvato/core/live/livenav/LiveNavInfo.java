/*
 * Carries a nav tab both as JSON, through LiveNavInfo$TypeAdapter, and through Android Parcels,
 * with writeToParcel and CREATOR; its sub tabs are written and read by their own CREATOR.
 */
package com.garvato.core.live.livenav;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.yy.stag.lib.UseStag;

import java.util.ArrayList;
import java.util.List;

/**
 * A first-level navigation tab of the home page: its biz code, name, whether it is the selected
 * tab (selected == 1) and its second-level tabs.
 */
@UseStag
public class LiveNavInfo implements Parcelable {

    @SerializedName("biz")
    public String biz;

    @SerializedName("name")
    public String name;

    @SerializedName("selected")
    public int selected;

    /**
     * Starts as an empty list, which is kept when the JSON has no navs key.
     */
    @SerializedName("navs")
    public List<SubLiveNavItem> navs = new ArrayList<>();

    public LiveNavInfo() {
    }

    /**
     * Reads follow writeToParcel's order; a null navs is written as a null list and comes back
     * null, not empty, from createTypedArrayList.
     */
    protected LiveNavInfo(Parcel in) {
        biz = in.readString();
        name = in.readString();
        selected = in.readInt();
        navs = in.createTypedArrayList(SubLiveNavItem.CREATOR);
    }

    public String getBiz() {
        return biz;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(biz);
        dest.writeString(name);
        dest.writeInt(selected);
        dest.writeTypedList(navs);
    }

    @Override
    public int describeContents() {
        // Zero, since no field carries a file descriptor.
        return 0;
    }

    public static final Creator<LiveNavInfo> CREATOR = new Creator<LiveNavInfo>() {
        @Override
        public LiveNavInfo createFromParcel(Parcel in) {
            return new LiveNavInfo(in);
        }

        @Override
        public LiveNavInfo[] newArray(int size) {
            return new LiveNavInfo[size];
        }
    };

    @Override
    public String toString() {
        // navs prints through the list's toString, which calls SubLiveNavItem.toString once per
        // tab.
        return "LiveNavInfo{biz='" + biz + "', name='" + name + "', selected=" + selected +
                ", navs=" + navs + '}';
    }
}
