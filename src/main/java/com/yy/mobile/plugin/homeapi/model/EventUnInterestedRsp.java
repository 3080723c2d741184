/*
 * Parcelable reply for a not-interested action: a code, list position, user info and message
 * strings, and one nested Parcelable of any type. The field order in writeToParcel and the Parcel
 * constructor must match.
 */
package com.yy.mobile.plugin.homeapi.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EventUnInterestedRsp implements Parcelable {

    public int mCode;
    public int position;
    public String mUserInfo;
    public String mMsg;
    public Parcelable mParcelable;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mCode);
        dest.writeInt(this.position);
        dest.writeString(this.mUserInfo);
        dest.writeString(this.mMsg);
        // writeParcelable stores the nested object's class name with its data so the reader can
        // rebuild the right type; a null value is written as null and read back as null.
        dest.writeParcelable(this.mParcelable, flags);
    }

    public EventUnInterestedRsp() {
    }

    protected EventUnInterestedRsp(Parcel in) {
        this.mCode = in.readInt();
        this.position = in.readInt();
        this.mUserInfo = in.readString();
        this.mMsg = in.readString();
        // Loads the nested object with the class loader of this class, so classes that loader
        // can see can be rebuilt.
        this.mParcelable = in.readParcelable(EventUnInterestedRsp.class.getClassLoader());
    }

    public static final Parcelable.Creator<EventUnInterestedRsp> CREATOR = new Parcelable.Creator<EventUnInterestedRsp>() {
        @Override
        public EventUnInterestedRsp createFromParcel(Parcel source) {
            return new EventUnInterestedRsp(source);
        }

        @Override
        public EventUnInterestedRsp[] newArray(int size) {
            return new EventUnInterestedRsp[size];
        }
    };
}
