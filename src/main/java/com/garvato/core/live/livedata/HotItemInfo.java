/*
 * Holds one hot-channel entry that can be read from JSON and passed through Parcels. Through
 * IHPPreCache it reports its avatar as its only URL.
 */
package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.yy.stag.lib.UseStag;
import com.garvato.core.live.cache.IHPPreCache;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 热门频道 单个item 数据结构
 */
@UseStag
public class HotItemInfo implements Parcelable, IHPPreCache {
    private static final String TAG = "HotItemInfo";
    @SerializedName("sort")
    public int sort = 0;
    @SerializedName("uid")
    public long uid;
    @SerializedName("sid")
    public long sid;
    @SerializedName("ssid")
    public long ssid = 0;
    /**
     * The empty-string defaults keep nick, desc and avatar non-null for objects built here, unless
     * JSON or a Parcel later supplies a null.
     */
    @SerializedName("nick")
    public String nick = "";
    @SerializedName("desc")
    public String desc = "";
    @SerializedName("avatar")
    public String avatar = "";
    @SerializedName("isLive")
    public int isLive = 0;

    public HotItemInfo() {
    }

    @Override
    public String toString() {
        return "HotItemInfo{" +
                "sort=" + sort +
                ", uid=" + uid +
                ", sid=" + sid +
                ", ssid=" + ssid +
                ", nick='" + nick + '\'' +
                ", desc='" + desc + '\'' +
                ", avatar='" + avatar + '\'' +
                ", isLive=" + isLive +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (one int, three longs, three strings, one int) must match the Parcel
        // constructor exactly. Any mismatch shifts every later read.
        dest.writeInt(this.sort);
        dest.writeLong(this.uid);
        dest.writeLong(this.sid);
        dest.writeLong(this.ssid);
        dest.writeString(this.nick);
        dest.writeString(this.desc);
        dest.writeString(this.avatar);
        dest.writeInt(this.isLive);
    }

    protected HotItemInfo(Parcel in) {
        this.sort = in.readInt();
        this.uid = in.readLong();
        this.sid = in.readLong();
        this.ssid = in.readLong();
        this.nick = in.readString();
        this.desc = in.readString();
        this.avatar = in.readString();
        this.isLive = in.readInt();
    }

    public static final Creator<HotItemInfo> CREATOR = new Creator<HotItemInfo>() {
        @Override
        public HotItemInfo createFromParcel(Parcel source) {
            return new HotItemInfo(source);
        }

        @Override
        public HotItemInfo[] newArray(int size) {
            return new HotItemInfo[size];
        }
    };

    @NotNull
    @Override
    public List<String> getUrls() {
        // Always returns a one-element list holding avatar, even when avatar is empty or null. For
        // the entry that HotRankActivityInfo.convert appends, that element is the section's url.
        List<String> urls = new ArrayList<>();
        urls.add(avatar);
        return urls;
    }
}
