/*
 * Model for a home tag entry that adds five display fields to the base fields of BaseHomeInfo. The
 * UseStag annotation lets HomeTagInfo$TypeAdapter handle its JSON, and Parcel support lets it be
 * passed between Android components.
 */
package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.yy.mobile.plugin.homeapi.model.BaseHomeInfo;
import com.yy.stag.lib.UseStag;

@UseStag
public class HomeTagInfo extends BaseHomeInfo {
    @SerializedName("hotSpot")
    public int hotSpot;
    @SerializedName("fontStyle")
    public int fontStyle;
    @SerializedName("name")
    public String name;
    @SerializedName("img")
    public String img;
    public int layoutStyle;

    public HomeTagInfo() {
    }

    public HomeTagInfo(int hotSpot, int fontStyle, String name,
                            String img, int layoutStyle) {
        this.hotSpot = hotSpot;
        this.fontStyle = fontStyle;
        this.name = name;
        this.img = img;
        this.layoutStyle = layoutStyle;
    }

    /**
     * Only the base fields are read from the parcel, through super(in). The five fields declared
     * here come from the arguments, not from the parcel.
     */
    public HomeTagInfo(Parcel in, int hotSpot, int fontStyle, String name,
                       String img, int layoutStyle) {
        super(in);
        this.hotSpot = hotSpot;
        this.fontStyle = fontStyle;
        this.name = name;
        this.img = img;
        this.layoutStyle = layoutStyle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must be written first and these five in exactly this order, because the
        // Parcel constructor below reads them back in the same sequence. A change on one side must
        // be mirrored on the other.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.hotSpot);
        dest.writeInt(this.fontStyle);
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeInt(this.layoutStyle);
    }

    protected HomeTagInfo(Parcel in) {
        super(in);
        this.hotSpot = in.readInt();
        this.fontStyle = in.readInt();
        this.name = in.readString();
        this.img = in.readString();
        this.layoutStyle = in.readInt();
    }

    public static final Creator<HomeTagInfo> CREATOR = new Creator<HomeTagInfo>() {
        @Override
        public HomeTagInfo createFromParcel(Parcel source) {
            return new HomeTagInfo(source);
        }

        @Override
        public HomeTagInfo[] newArray(int size) {
            return new HomeTagInfo[size];
        }
    };

}
