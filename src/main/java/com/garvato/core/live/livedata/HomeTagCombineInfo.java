/*
 * Holds one record of two primitive longs, an int, two strings and three boxed Long fields. It is
 * read from JSON under its SerializedName keys, which match the field names, and can be passed
 * through an Android Parcel in one fixed field order.
 */
package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.yy.stag.lib.UseStag;

@UseStag
public class HomeTagCombineInfo implements Parcelable {
	
	@SerializedName("uid")
    public long uid;
    @SerializedName("thumb")
    public String thumb;
    @SerializedName("users")
    public long users;
    @SerializedName("desc")
    public String desc;
    @SerializedName("linkMic")
    public int linkMic;
    @SerializedName("sid")
    public Long sid;
    @SerializedName("ssid")
    public Long ssid;
    @SerializedName("tpl")
    public Long tpl;
    
    public HomeTagCombineInfo() {
    }
    
    /**
     * Reads must follow exactly the order writeToParcel uses, or each value lands in the wrong
     * field.
     */
    public HomeTagCombineInfo(Parcel source) {
        uid = source.readLong();
	    thumb = source.readString();
     	users = source.readLong();
     	desc = source.readString();
     	linkMic = source.readInt();
     	// readLong gives a primitive, so sid, ssid and tpl come back non-null; a field that was
     	// null before parcelling returns as 0L.
     	sid = source.readLong();
     	ssid = source.readLong();
     	tpl = source.readLong();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(uid);
	    parcel.writeString(thumb);
     	parcel.writeLong(users);
     	parcel.writeString(desc);
     	parcel.writeInt(linkMic);
     	// sid, ssid and tpl are unboxed for writeLong; a null value is written as 0.
     	parcel.writeLong(sid == null ? 0L : sid);
     	parcel.writeLong(ssid == null ? 0L : ssid);
     	parcel.writeLong(tpl == null ? 0L : tpl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance, and newArray returns an array of the
     * requested size holding only nulls.
     */
    public static final Creator<HomeTagCombineInfo> CREATOR = new Creator<HomeTagCombineInfo>() {

        @Override
        public HomeTagCombineInfo createFromParcel(Parcel source) {
            return new HomeTagCombineInfo(source);
        }

        @Override
        public HomeTagCombineInfo[] newArray(int i) {
            return new HomeTagCombineInfo[i];
        }
    };
}
