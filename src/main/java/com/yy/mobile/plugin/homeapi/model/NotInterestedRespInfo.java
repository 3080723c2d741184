/*
 * Response model for a not-interested request, sent as a Parcelable and also marked Serializable.
 * It holds a result code, message, position, a user-info string, an item object and an extra
 * string map, each but the item behind a getter and setter. writeToParcel and the Parcel
 * constructor share one order, with the map sent as a count followed by key and value pairs.
 */
package com.yy.mobile.plugin.homeapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.plugin.homepage.livedata.GsonParser;
import com.garvato.core.live.livedata.HomeItemInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class NotInterestedRespInfo implements
        Parcelable, Serializable {

    private static final long serialVersionUID = -1560528799759584563L;

    int resultCode;
    String msg;
    int position;
    String userInfo;
    HomeItemInfo homeItemInfo;
    Map<String, String> extendInfo = new HashMap<>();

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }


    /**
     * Parses userInfo as JSON into a new HomeItemInfo through GsonParser on every call; it does
     * not return the homeItemInfo field.
     */
    public HomeItemInfo getHomeItemInfo() {
        return GsonParser.parseData(userInfo, HomeItemInfo.class);
    }

    public Map<String, String> getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(Map<String, String> extendInfo) {
        this.extendInfo = extendInfo;
    }

    @Override
    public String toString() {
        return "NotInterestedRespInfo{" +
                "resultCode=" + resultCode +
                ", msg='" + msg + '\'' +
                ", position=" + position +
                ", userInfo='" + userInfo + '\'' +
                ", homeItemInfo=" + homeItemInfo +
                ", extendInfo=" + extendInfo +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resultCode);
        dest.writeString(this.msg);
        dest.writeInt(this.position);
        dest.writeString(this.userInfo);
        dest.writeParcelable(this.homeItemInfo, flags);
        // The map is flattened as its size, then each key and value: a one-entry map a=1 becomes
        // the int 1, then "a", then "1".
        dest.writeInt(this.extendInfo.size());
        for (Map.Entry<String, String> entry : this.extendInfo.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    public NotInterestedRespInfo() {
    }

    protected NotInterestedRespInfo(Parcel in) {
        this.resultCode = in.readInt();
        this.msg = in.readString();
        this.position = in.readInt();
        this.userInfo = in.readString();
        // Rebuilt with the class loader of HomeItemInfo, matching the writeParcelable call,
        // including a null item.
        this.homeItemInfo = in.readParcelable(HomeItemInfo.class.getClassLoader());
        // Reads the count first and sizes the HashMap from it, then reads that many key and value
        // pairs in the written order; a count of 0 gives an empty map.
        int extendInfoSize = in.readInt();
        this.extendInfo = new HashMap<>(extendInfoSize);
        for (int i = 0; i < extendInfoSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.extendInfo.put(key, value);
        }
    }

    public static final Parcelable.Creator<NotInterestedRespInfo> CREATOR = new Parcelable.Creator<NotInterestedRespInfo>() {
        @Override
        public NotInterestedRespInfo createFromParcel(Parcel source) {
            return new NotInterestedRespInfo(source);
        }

        @Override
        public NotInterestedRespInfo[] newArray(int size) {
            return new NotInterestedRespInfo[size];
        }
    };
}
