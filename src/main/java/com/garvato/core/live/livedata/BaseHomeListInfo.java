/*
 * Shared header for home-page sections, binding id, type, name, sort order, colours and background
 * images to JSON keys, plus the Parcelable code that writes and reads them. Subclasses such as
 * BannerListInfo call the Parcel constructor and writeToParcel first, then handle their own fields
 * and supply convert from IDataConvert.
 */
package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.yy.stag.lib.UseStag;

@UseStag
public abstract class BaseHomeListInfo implements Parcelable, IDataConvert {
    @SerializedName("id")
    public int id;
    @SerializedName("type")
    public int type;
    @SerializedName("name")
    public String name;//分区名
    @SerializedName("icon")
    public int icon;
    @SerializedName("head")
    public int head;
    @SerializedName("url")
    public String url;
    @SerializedName("thumb")
    public String thumb;
    @SerializedName("sort")
    public int sort;
    @SerializedName("noDulication")
    public int noDulication;
    /**
     * The JSON key titleImg maps to this field; the type adapters repeat this pairing by hand, as
     * they do for dataImg, dataColor and titleColor below.
     */
    @SerializedName("titleImg")
    public String nameBgUrl;//分区标题的背景图
    @SerializedName("dataImg")
    public String contentBgUrl;//分区内容的背景图
    @SerializedName("dataColor")
    public String bgColor;//分区内容的背景颜色
    @SerializedName("titleColor")
    public String textColor;//分区标题文字颜色值
    @SerializedName("piece")
    public int piece;
    @SerializedName("iconImg")
    public String iconImg;//分区图标icon值

    /**
     * The no-argument constructor lets subclasses be created empty before a type adapter fills in
     * their fields.
     */
    public BaseHomeListInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format: the Parcel constructor reads the same fifteen fields in
     * the same order, and subclass data follows after them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeInt(this.icon);
        dest.writeInt(this.head);
        dest.writeString(this.url);
        dest.writeString(this.thumb);
        dest.writeInt(this.sort);
        dest.writeInt(this.noDulication);
        dest.writeString(this.nameBgUrl);
        dest.writeString(this.contentBgUrl);
        dest.writeString(this.bgColor);
        dest.writeString(this.textColor);
        dest.writeInt(this.piece);
        dest.writeString(this.iconImg);
    }

    /**
     * Reads ints and strings in the order they were written; swapping two reads of the same kind
     * would silently exchange values rather than fail.
     */
    protected BaseHomeListInfo(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.name = in.readString();
        this.icon = in.readInt();
        this.head = in.readInt();
        this.url = in.readString();
        this.thumb = in.readString();
        this.sort = in.readInt();
        this.noDulication = in.readInt();
        this.nameBgUrl = in.readString();
        this.contentBgUrl = in.readString();
        this.bgColor = in.readString();
        this.textColor = in.readString();
        this.piece = in.readInt();
        this.iconImg = in.readString();
    }
}
