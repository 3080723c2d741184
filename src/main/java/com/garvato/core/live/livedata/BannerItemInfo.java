/*
 * Holds one home-page banner entry, adding picture, tag and overlay-text fields to BaseHomeInfo.
 * It is filled from JSON by BannerItemInfo$TypeAdapter and passed between Android components as a
 * Parcelable. Through getUrls it offers one picture address sized to the screen width. Equality
 * and hashing cover this class's fields on top of the superclass result.
 */
package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.yy.mobile.plugin.homeapi.model.BaseHomeInfo;
import com.yy.mobile.util.ScreenUtil;
import com.yy.stag.lib.UseStag;
import com.garvato.core.live.cache.IHPPreCache;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@UseStag
public class BannerItemInfo extends BaseHomeInfo implements IHPPreCache {
    /**
     * A field added to this class is not read or written as JSON unless the write and read methods
     * of BannerItemInfo$TypeAdapter also handle its key.
     */
    @SerializedName("title")
    public String title;
    @SerializedName("thumb")
    public String thumb;
    @SerializedName("pic")
    public String pic;
    @SerializedName("tag")
    public int tag = 0;

    /**
     * 文本类型
     */
    @SerializedName("dataType")
    public int dataType;
    @SerializedName("dataText")
    public String dataText;//*!< 文本内容文字 */
    @SerializedName("dataColor")
    public String dataColor;//*!< 文本颜色 */
    @SerializedName("adId")
    public String adId;//banner的广告id

    public BannerItemInfo() {
    }

    /**
     * Two banners are equal when the superclass equals agrees and tag, dataType, title, thumb,
     * pic, dataText and dataColor all match, with two nulls counting as equal; adId is not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        BannerItemInfo that = (BannerItemInfo) o;

        if (tag != that.tag) return false;
        if (dataType != that.dataType) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (thumb != null ? !thumb.equals(that.thumb) : that.thumb != null) return false;
        if (pic != null ? !pic.equals(that.pic) : that.pic != null) return false;
        if (dataText != null ? !dataText.equals(that.dataText) : that.dataText != null)
            return false;
        return dataColor != null ? dataColor.equals(that.dataColor) : that.dataColor == null;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in the same fields that equals compares,
        // multiplying the running total by 31 at each step, so equal banners hash alike.
        int result = super.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (thumb != null ? thumb.hashCode() : 0);
        result = 31 * result + (pic != null ? pic.hashCode() : 0);
        result = 31 * result + tag;
        result = 31 * result + dataType;
        result = 31 * result + (dataText != null ? dataText.hashCode() : 0);
        result = 31 * result + (dataColor != null ? dataColor.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its fields first. The Parcel constructor must read them back in
        // exactly this order, so a new field has to go in at the same position in both.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.thumb);
        dest.writeString(this.pic);
        dest.writeInt(this.tag);
        dest.writeInt(this.dataType);
        dest.writeString(this.dataText);
        dest.writeString(this.dataColor);
        dest.writeString(this.adId);
    }

    /**
     * Mirrors writeToParcel field for field; reading out of order would put one field's value into
     * another.
     */
    protected BannerItemInfo(Parcel in) {
        super(in);
        this.title = in.readString();
        this.thumb = in.readString();
        this.pic = in.readString();
        this.tag = in.readInt();
        this.dataType = in.readInt();
        this.dataText = in.readString();
        this.dataColor = in.readString();
        this.adId = in.readString();
    }

    public static final Parcelable.Creator<BannerItemInfo> CREATOR = new Parcelable.Creator<BannerItemInfo>() {
        @Override
        public BannerItemInfo createFromParcel(Parcel source) {
            return new BannerItemInfo(source);
        }

        @Override
        public BannerItemInfo[] newArray(int size) {
            return new BannerItemInfo[size];
        }
    };

    @NotNull
    @Override
    public List<String> getUrls() {
        // Returns an empty list, never null, when pic is null.
        List<String> list = new ArrayList<>();
        if (pic != null) {
            int pixels = ScreenUtil.getInstance().getWidthPixels();
            // Height keeps a 250:750 ratio, one third of the width with integer division: a
            // 1080-pixel screen gives 1080*250/750 = 360.
            int h = pixels * 250 / 750;
            String sufix = getSuffix(pixels, h);
            list.add(pic + sufix);
        }
        return list;
    }

    public String getSuffix(int w, int h) {
        // For w=1080 and h=360 this yields "?ips_thumbnail/2/0/w/1080/h/360/blur/1", which getUrls
        // appends directly to pic.
        return "?ips_thumbnail/2/0/w/" + w + "/h/" + h + "/blur/1";
    }
}
