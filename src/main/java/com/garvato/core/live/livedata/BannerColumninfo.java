/*
 * Describes one banner column entry: the shared home-list fields plus adId, fromType, modId, pos,
 * recommend, image and report, filled from JSON, by the field constructor, or from a parcel.
 */
package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.yy.stag.lib.UseStag;

import java.util.List;

@UseStag
public class BannerColumninfo extends BaseHomeListInfo {
    @SerializedName("adId")
    public String adId;
    @SerializedName("fromType")
    public int fromType;
    @SerializedName("modId")
    public int modId;
    @SerializedName("pos")
    public int pos;
    @SerializedName("recommend")
    public int recommend;
    @SerializedName("image")
    public String image;
    @SerializedName("report")
    public String report;

    public BannerColumninfo() {

    }

    /**
     * Sets id, thumb, url and type from the base fields, and every field of this class except
     * report; name and the other base fields keep their defaults. The parameter from goes into
     * fromType.
     */
    public BannerColumninfo(int id, String thumb, String image, String url, int type, int from,
                            int modId, int pos, int recommend, String adId) {
        this.id = id;
        this.thumb = thumb;
        this.url = url;
        this.type = type;
        this.fromType = from;
        this.modId = modId;
        this.pos = pos;
        this.recommend = recommend;
        this.adId = adId;
        this.image = image;
    }

    /**
     * Always returns null, so a single item yields no row list of its own.
     */
    @Override
    public List<LineData> convert() {
        return null;
    }

    /**
     * Base fields first, then report, the only field this class adds to the parcel, matching
     * writeToParcel.
     */
    public BannerColumninfo(Parcel source) {
        super(source);
        this.report = source.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        super.writeToParcel(parcel, flag);
        parcel.writeString(report);
    }

    public static final Parcelable.Creator<BannerColumninfo> CREATOR = new Parcelable.Creator<BannerColumninfo>() {

        @Override
        public BannerColumninfo createFromParcel(Parcel in) {
            return new BannerColumninfo(in);
        }

        @Override
        public BannerColumninfo[] newArray(int size) {
            return new BannerColumninfo[size];
        }
    };


}
