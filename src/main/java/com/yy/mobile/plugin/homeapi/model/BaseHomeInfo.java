/*
 * Abstract home-feed item model, filled from JSON through the SerializedName keys and moved
 * between components as a Parcelable. The Parcel constructor and writeToParcel share one field
 * order that differs from declaration order, and subclasses build on both. Helpers classify the
 * item by type and pick the view type used by the two-column list.
 */
package com.yy.mobile.plugin.homeapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.yy.stag.lib.UseStag;

@UseStag
public abstract class BaseHomeInfo implements Parcelable {

    @SerializedName("id")
    public int id;

    @SerializedName("uid")
    public long uid;

    @SerializedName("sid")
    public long sid;

    @SerializedName("ssid")
    public long ssid;

    /**
     * Starts as an empty string on instances built without data; the Parcel constructor overwrites
     * it with whatever was written.
     */
    @SerializedName("biz")
    public String biz = "";

    @SerializedName("tpl")
    public long tpl;

    @SerializedName("pid")
    public String pid;

    @SerializedName("type")
    public int type; //视频流(1)或者直播流(4)

    /**
     * 双列直播的type可能不是固定的（type可能是4，2，3），
     * 为了兼容旧有的单列流的代码，添加新的字段multiLineViewType用来标记双列流的列表的type。
     */
    public int multiLineViewType;

    @SerializedName("url")
    public String url;//ActionUrl

    @SerializedName("scale") //声音预览标识
    public int scale;

    @SerializedName("frmRecom")
    public int frmRecom;

    public BaseHomeInfo() {

    }

    /**
     * Fields are read from the Parcel in the same order that writeToParcel writes them.
     */
    public BaseHomeInfo(Parcel source) {
        this.id = source.readInt();
        this.uid = source.readLong();
        this.sid = source.readLong();
        this.ssid = source.readLong();
        this.biz = source.readString();
        this.tpl = source.readLong();
        // type is read before url, and pid after scale, following writeToParcel rather than the
        // field declarations.
        this.type = source.readInt();
        this.url = source.readString();
        this.scale = source.readInt();
        this.pid = source.readString();
        this.multiLineViewType = source.readInt();
        this.frmRecom = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeLong(this.uid);
        parcel.writeLong(this.sid);
        parcel.writeLong(this.ssid);
        parcel.writeString(this.biz);
        parcel.writeLong(this.tpl);
        parcel.writeInt(this.type);
        parcel.writeString(this.url);
        parcel.writeInt(this.scale);
        parcel.writeString(this.pid);
        parcel.writeInt(this.multiLineViewType);
        parcel.writeInt(this.frmRecom);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an object of the exact same class can be equal; equality compares id, uid, type,
        // scale and pid, with two null pids counting as equal.
        if (o == null || getClass() != o.getClass()) return false;

        BaseHomeInfo that = (BaseHomeInfo) o;

        if (id != that.id) return false;
        if (uid != that.uid) return false;
        if (type != that.type) return false;
        if (scale != that.scale) return false;
        return pid != null ? pid.equals(that.pid) : that.pid == null;
    }

    @Override
    public int hashCode() {
        // Starts from id and mixes in uid (high and low halves XORed), biz, pid and type with the
        // 31 multiplier, a null string adding 0.
        int result = id;
        result = 31 * result + (int) (uid ^ (uid >>> 32));
        result = 31 * result + (biz != null ? biz.hashCode() : 0);
        result = 31 * result + (pid != null ? pid.hashCode() : 0);
        result = 31 * result + type;
        return result;
    }

    @Override
    public String toString() {
        return "BaseHomeInfo{" +
                "id=" + id +
                ", uid=" + uid +
                ", sid=" + sid +
                ", ssid=" + ssid +
                ", biz='" + biz + '\'' +
                ", tpl=" + tpl +
                ", pid='" + pid + '\'' +
                ", type=" + type +
                ", url='" + url + '\'' +
                ", scale=" + scale +
                '}';
    }

    public boolean isLive() {
        // Types 4 and 1 count as live content; type 6, checked below, is a short video.
        return type == 4 || type == 1;
    }

    public boolean isTinyVideo() {
        return type == 6;
    }

    public int getMultiLineViewType() {
        // Zero means unset and falls back to type: with multiLineViewType 0 and type 4 the result
        // is 4, while a value of 3 overrides type.
        return multiLineViewType != 0 ? multiLineViewType : this.type;
    }
}
