/*
 * Base Parcelable model for a live-stream list item: channel ids, thumbnail, live id, name, times,
 * audience count, type, tag and description. Its Parcel constructor and writeToParcel handle the
 * shared fields in one fixed order, and subclasses call these first and then append their own
 * fields, so the base sequence leads every parcel. Identity in equals and hashCode rests only on
 * sid, ssid and liveId.
 */
package com.yy.mobile.plugin.homeapi.gson;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseLiveItemInfo implements Parcelable {

    /**
     * Venus的
     */
    public int topic;
    /**
     * 顶级
     */
    public long sid;
    /**
     * 子频道ID
     */
    public long ssid;
    /**
     * 直播间的截屏
     */
    public String thumb;
    /**
     * 直播帖子的ID
     */
    public long liveId;
    public String liveName;
    public long liveTime;


    /**
     * 开始时间
     */
    public long start;
    /**
     * 在直播的用户数
     */
    public int users;
    /**
     * 是否有效(0),是否是视频流(1)  lineType==liveType 移动就不判断
     */
    public int liveType;
    /**
     * 是否是热门
     */
    public int moduleId;
    /**
     * 查看位置
     */
    public int position;
    /**
     * 简介
     */
    public String liveDesc;
    /**
     * 直播标题
     */
    public String stageName;

    /**
     * 标签ID   0代表不使用标签，
     */
    public int tagId;

    public String tagContent;

    /**
     * Package-private constructors limit subclasses to this package.
     */
    BaseLiveItemInfo() {

    }

    /**
     * Must read in exactly the order writeToParcel writes; one mismatch shifts every later field.
     */
    BaseLiveItemInfo(Parcel in) {
        topic = in.readInt();
        sid = in.readLong();
        ssid = in.readLong();
        thumb = in.readString();
        liveId = in.readLong();
        liveName = in.readString();
        liveTime = in.readLong();
        start = in.readLong();
        users = in.readInt();
        liveType = in.readInt();
        moduleId = in.readInt();
        position = in.readInt();
        liveDesc = in.readString();
        stageName = in.readString();
        tagId = in.readInt();
        tagContent = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.topic);
        dest.writeLong(this.sid);
        dest.writeLong(this.ssid);
        dest.writeString(this.thumb);
        dest.writeLong(this.liveId);
        dest.writeString(this.liveName);
        dest.writeLong(this.liveTime);
        dest.writeLong(this.start);
        dest.writeInt(this.users);
        dest.writeInt(this.liveType);
        dest.writeInt(this.moduleId);
        dest.writeInt(this.position);
        dest.writeString(this.liveDesc);
        dest.writeString(this.stageName);
        dest.writeInt(this.tagId);
        dest.writeString(this.tagContent);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the same runtime class, so instances of two different subclasses are never
        // equal even with the same ids.
        if (o == null || getClass() != o.getClass()) return false;

        BaseLiveItemInfo that = (BaseLiveItemInfo) o;

        if (sid != that.sid) return false;
        if (ssid != that.ssid) return false;
        return liveId == that.liveId;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XORing its high and low halves: sid 0x100000005 gives 5
        // ^ 1 = 4, then ssid and liveId are mixed in with the 31 multiplier.
        int result = (int) (sid ^ (sid >>> 32));
        result = 31 * result + (int) (ssid ^ (ssid >>> 32));
        result = 31 * result + (int) (liveId ^ (liveId >>> 32));
        return result;
    }

}
