/*
 * Carries one ad's report window times, title and description, position and platform ids, report
 * link, unique id and report flag between Android components as a Parcelable. writeToParcel writes
 * the fields in a fixed order and the Parcel constructor reads them back in that same order, so
 * any new field must be added at the same place in both.
 */
package com.yy.mobile.plugin.homeapi.core;

import android.os.Parcel;
import android.os.Parcelable;

public class AdConfigInfo implements Parcelable {
    public long reportStartTime;
    public long reportEndTime;
    public long currentTime;


    public String adTitle;
    public String adDesc;

    // 广告位id
    public int positionId;

    // 广告正在播放哪个端
    public int platformId;
    // 上报的链接
    public String reportUrl;
    // 上报唯一id
    public String uniqueId;
    // 是否发生上报
    public boolean isReport;


    protected AdConfigInfo(Parcel in) {
        reportStartTime = in.readLong();
        reportEndTime = in.readLong();
        currentTime = in.readLong();
        adTitle = in.readString();
        adDesc = in.readString();
        positionId = in.readInt();
        platformId = in.readInt();
        reportUrl = in.readString();
        uniqueId = in.readString();
        // The flag travels as a byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        isReport = in.readByte() != 0;
    }

    public static final Creator<AdConfigInfo> CREATOR = new Creator<AdConfigInfo>() {
        @Override
        public AdConfigInfo createFromParcel(Parcel in) {
            return new AdConfigInfo(in);
        }

        @Override
        public AdConfigInfo[] newArray(int size) {
            return new AdConfigInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }




    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(reportStartTime);
        dest.writeLong(reportEndTime);
        dest.writeLong(currentTime);
        dest.writeString(adTitle);
        dest.writeString(adDesc);
        dest.writeInt(positionId);
        dest.writeInt(platformId);
        dest.writeString(reportUrl);
        dest.writeString(uniqueId);
        dest.writeByte((byte) (isReport ? 1 : 0));
    }
}
