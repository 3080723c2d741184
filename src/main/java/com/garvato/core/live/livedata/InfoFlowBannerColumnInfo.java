package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Info-flow banner. It adds the img and garvaTo fields, which can stand in for image and url.
 */
public class InfoFlowBannerColumnInfo extends BannerColumninfo {

    @SerializedName("img")
    public String img;
    @SerializedName("garvaTo")
    public String garvaTo;

    public InfoFlowBannerColumnInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // id and url are written again after super. Any change here must keep the read order in
        // the parcel constructor matched.
        dest.writeInt(this.id);
        dest.writeString(this.url);
        dest.writeString(this.adId);
        dest.writeString(this.img);
        dest.writeString(this.garvaTo);
    }

    protected InfoFlowBannerColumnInfo(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.url = in.readString();
        this.adId = in.readString();
        this.img = in.readString();
        this.garvaTo = in.readString();
    }

    public static final Creator<InfoFlowBannerColumnInfo> CREATOR = new Creator<InfoFlowBannerColumnInfo>() {
        @Override
        public InfoFlowBannerColumnInfo createFromParcel(Parcel source) {
            return new InfoFlowBannerColumnInfo(source);
        }

        @Override
        public InfoFlowBannerColumnInfo[] newArray(int size) {
            return new InfoFlowBannerColumnInfo[size];
        }
    };

    /**
     * Mutates this object and returns it. When image is empty, url is overwritten with garvaTo,
     * which may be null.
     */
    public BannerColumninfo convertBannerColum() {
        if (TextUtils.isEmpty(image)) {
            // image为空时改用img和yyMobile
            url = garvaTo;
            image = img;
        }
        return this;
    }
}
