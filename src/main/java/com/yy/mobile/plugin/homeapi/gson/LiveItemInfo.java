/*
 * Concrete live-stream list item that adds an id, action link, code and display slot to the base
 * fields, with its own Parcelable CREATOR. Parcel reading and writing first delegate to the base
 * class, then handle these four fields, so the two sequences must stay mirrored.
 */
package com.yy.mobile.plugin.homeapi.gson;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveItemInfo extends BaseLiveItemInfo {

    public long id;

    public String actionUrl;

    public String code; //主播code
    /**
     * 如果 displayPosition 大于0，则插入到该index处进行展示。
     * 如果所有项目的 displayPosition 都为0，则按照默认后台返回的顺序展示（例如人气排序）展示 。
     */
    public int displayPosition;

    public LiveItemInfo() {
        super();
    }

    LiveItemInfo(Parcel in) {
        super(in);
        id = in.readLong();
        actionUrl = in.readString();
        code = in.readString();
        displayPosition = in.readInt();
    }

    /**
     * A liveType of 1 marks a video stream; any other value returns false.
     */
    public boolean isVideo() {
        return liveType == 1;
    }

    @Override
    public String toString() {
        return "[liveName = " + liveName + " ]code:" + code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must go first because the Parcel constructor calls super(in) before
        // reading id.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeString(this.actionUrl);
        dest.writeString(this.code);
        dest.writeInt(this.displayPosition);
    }

    public static final Parcelable.Creator<LiveItemInfo> CREATOR = new Parcelable.Creator<LiveItemInfo>() {
        @Override
        public LiveItemInfo createFromParcel(Parcel source) {
            return new LiveItemInfo(source);
        }

        @Override
        public LiveItemInfo[] newArray(int size) {
            return new LiveItemInfo[size];
        }
    };
}
