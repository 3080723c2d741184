/*
 * Identifies one live channel in a slide list by uid, sid, ssid, tpl and live type, with an
 * optional token and stream JSON. Instances are built from a HomeItemInfo or from raw ids, passed
 * between Android components as a Parcelable, and compared by sid and ssid only. Two entries that
 * differ only in uid, token or watched therefore count as equal in lists and hash sets.
 */
package com.garvato.core.channel.slipchannel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mobile.plugin.homepage.livedata.GsonParser;
import com.garvato.core.live.livedata.HomeItemInfo;

public final class SlipChannelInfo implements Parcelable{

    public final long uid;
    public final long sid;
    public final long ssid;
    public final long tpl;
    // 直播类型
    @SerializedName("type")
    public final int liveType;

    public int firstSteam;

    @SuppressWarnings("CanBeFinal")
    @SerializedName("token")
    public String token;

    // flag : watched this channel or not.
    public boolean watched;

    public String videoStreamJsonStr;

    /**
     * Raw stream object as read from JSON; setStreamInfoJsonStr turns it into the string kept in
     * videoStreamJsonStr.
     */
    @SerializedName("streamInfo")
    public Object streamInfo;

    /**
     * Copies the item's ids, type and token, and takes its stream info already serialized to a
     * JSON string.
     */
    public SlipChannelInfo(HomeItemInfo info) {
        this(info.uid, info.sid, info.ssid, info.tpl, info.type, info.token, info.getStreamInfoJsonStr());
    }

    /**
     * Shorter constructors fill liveType with 0, token with an empty string and the stream JSON
     * with null.
     */
    public SlipChannelInfo(long uid, long sid, long ssid, long tpl) {
        this(uid, sid, ssid, tpl, 0,"");
    }

    public SlipChannelInfo(long uid, long sid, long ssid, long tpl, int liveType) {
        this(uid, sid, ssid, tpl, liveType,"");
    }

    public SlipChannelInfo(long uid, long sid, long ssid, long tpl, int liveType, String token) {
        this(uid, sid, ssid, tpl, liveType, token,null);
    }

    public SlipChannelInfo(long uid, long sid, long ssid, long tpl, int liveType, String token, String videoStreamJsonStr) {
        this.uid = uid;
        this.sid = sid;
        this.ssid = ssid;
        this.tpl = tpl;
        this.liveType = liveType;
        this.token = token;
        this.videoStreamJsonStr = videoStreamJsonStr;
    }


    /**
     * Reads fields in the exact order writeToParcel writes them; only these seven values travel,
     * so videoStreamJsonStr, streamInfo and firstSteam come back at their defaults.
     */
    public SlipChannelInfo(Parcel ins){
        this.uid = ins.readLong();
        this.sid = ins.readLong();
        this.ssid = ins.readLong();
        this.tpl = ins.readLong();
        this.liveType = ins.readInt();
        this.token = ins.readString();
        this.watched = ins.readInt() == 1;
    }

    public void setStreamInfoJsonStr() {
        this.videoStreamJsonStr = GsonParser.toJson(streamInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uid);
        dest.writeLong(this.sid);
        dest.writeLong(this.ssid);
        dest.writeLong(this.tpl);
        dest.writeInt(this.liveType);
        // A null token is written as an empty string, so after a round trip it reads back as ""
        // and not null.
        dest.writeString( this.token == null ? "" : this.token);
        dest.writeInt(this.watched ? 1 : 0);
    }

    @Override
    public boolean equals(Object info){
        if ( info instanceof SlipChannelInfo ){
            SlipChannelInfo o = (SlipChannelInfo) info;
            // Only sid and ssid decide equality, which keeps hashCode below consistent with it.
            return this == o || (this.sid == o.sid && this.ssid == o.ssid);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each long's high and low 32 bits with XOR, then mixes them with 31; for sid 1 and
        // ssid 2 this gives 1, then 31 * 1 + 2 = 33.
        int result = (int) (sid ^ (sid >>> 32));
        result = 31 * result + (int) (ssid ^ (ssid >>> 32));
        return result;
    }

    public static final Creator<SlipChannelInfo> CREATOR = new Creator<SlipChannelInfo>() {
        @Override
        public SlipChannelInfo createFromParcel(Parcel source) {
            return new SlipChannelInfo(source);
        }

        @Override
        public SlipChannelInfo[] newArray(int size) {
            return new SlipChannelInfo[size];
        }
    };

    @Override
    public String toString() {
        return "SlipChannelInfo{" +
                "uid=" + uid +
                ", sid=" + sid +
                ", ssid=" + ssid +
                ", tpl=" + tpl +
                ", liveType=" + liveType +
                ", token=" + token +
                '}';
    }

}
