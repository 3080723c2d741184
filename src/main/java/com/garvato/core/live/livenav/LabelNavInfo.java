/*
 * Carries one live-navigation selection (a nav entry, its sub item, tab name, module id and label)
 * between Android components by flattening it into a Parcel. CREATOR rebuilds it through the
 * protected Parcel constructor, which must read the fields in exactly the order writeToParcel
 * writes them.
 */
package com.garvato.core.live.livenav;

import android.os.Parcel;
import android.os.Parcelable;

public class LabelNavInfo implements Parcelable {
    public LiveNavInfo liveNavInfo;
    public SubLiveNavItem subLiveNavItem;
    public String from;
    public String tabName;
    public int moduleId;
    public String label;

    public LabelNavInfo() {

    }

    /**
     * Reads in the same order as writeToParcel: parcelable, parcelable, string, int, string.
     * Swapping any two reads would shift every later value into the wrong field.
     */
    protected LabelNavInfo(Parcel in) {
        liveNavInfo = in.readParcelable(LiveNavInfo.class.getClassLoader());
        subLiveNavItem = in.readParcelable(SubLiveNavItem.class.getClassLoader());
        tabName = in.readString();
        moduleId = in.readInt();
        label = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(liveNavInfo, flags);
        dest.writeParcelable(subLiveNavItem, flags);
        dest.writeString(tabName);
        dest.writeInt(moduleId);
        dest.writeString(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LabelNavInfo> CREATOR = new Creator<LabelNavInfo>() {
        @Override
        public LabelNavInfo createFromParcel(Parcel in) {
            return new LabelNavInfo(in);
        }

        @Override
        public LabelNavInfo[] newArray(int size) {
            return new LabelNavInfo[size];
        }
    };
}
