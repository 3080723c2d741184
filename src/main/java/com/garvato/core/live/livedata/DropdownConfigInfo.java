/*
 * Holds one pull-down configuration entry and carries it over two channels: JSON, through the Gson
 * TypeAdapter that creates it with the no-arg constructor, and Android Parcels, through
 * writeToParcel, the Parcel constructor and CREATOR. A Parcel stores bare values with no keys, so
 * the Parcel path depends on writeToParcel and the Parcel constructor handling the fields in
 * exactly the same order and with the same types. type is the one field with an initializer,
 * defaulting to TYPE_NORMAL; the TYPE_ constants define the values 1 to 4.
 */
package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.yy.stag.lib.UseStag;

@UseStag
public class DropdownConfigInfo implements Parcelable {
    @SerializedName("canPull")
    public int canPull;
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("handleGif")
    public String handleGif;
    @SerializedName("handleImg")
    public String handleImg;
    @SerializedName("bgImg")
    public String bgImg;
    @SerializedName("hasIcon")
    public int hasIcon;
    @SerializedName("url")
    public String url;

    /**
     * 标识类型
     */
    public int type = TYPE_NORMAL;
    /**
     * 需要清空内容
     */
    public boolean needClear = false;

    @SerializedName("typeId")
    public int typeId;
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("startTime")
    public long startTime;
    @SerializedName("endTime")
    public long endTime;
    /**
     * 下拉内嵌区标题
     */
    @SerializedName("title")
    public String title;
    /**
     * Action
     */
    @SerializedName("action")
    public String action;

    @SerializedName("actionType")
    public String actionType;

    @SerializedName("image")
    public String image;

    @SerializedName("imageType")
    public int imageType;

    @SerializedName("garvaTo")
    public String garvaTo;

    @SerializedName("bgColor")
    public String bgColor;
    /**
     * 排序优先级
     */
    @SerializedName("sort")
    public int sort;

    @SerializedName("autoPull")
    public int autoPull;

    /**
     * 下拉内嵌区类型
     */
    public final static int TYPE_NORMAL = 1;
    /**
     * The remaining values of type beyond TYPE_NORMAL; together the four constants run from 1 to 4
     * with no gaps.
     */
    public final static int TYPE_ASYNC_CONTENT = 2;
    public final static int TYPE_STIMULATE_ACTIVITY = 3;
    public final static int TYPE_DIVERSION = 4;

    @Override
    public String toString() {
        // Concatenates field labels and values into one line; null String fields print as the text
        // null.
        return "DropdownConfigInfo{" +
                "canPull=" + canPull +
                ", id='" + id +
                ", name='" + name + '\'' +
                ", handleGif='" + handleGif + '\'' +
                ", handleImg='" + handleImg + '\'' +
                ", bgImg='" + bgImg + '\'' +
                ", hasIcon=" + hasIcon +
                ", url='" + url + '\'' +
                ", type=" + type +
                ", typeId=" + typeId +
                ", createTime=" + createTime +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", action=" + title + '\'' +
                ", action=" + action + '\'' +
                ", actionType=" + actionType + '\'' +
                ", image=" + image + '\'' +
                ", imageType=" + imageType +
                ", garvaTo=" + garvaTo + '\'' +
                ", bgColor=" + bgColor + '\'' +
                ", sort=" + sort + "，" +
                "autoPull=" + autoPull +
                '}';
    }

    /**
     * The JSON adapter's read calls this to get an empty instance, which it then fills field by
     * field.
     */
    public DropdownConfigInfo() {
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form contains no file descriptors.
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back. A new field needs
     * its write and its matching read at the same position in both methods, or every later value
     * is read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.canPull);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.handleGif);
        dest.writeString(this.handleImg);
        dest.writeString(this.bgImg);
        dest.writeInt(this.hasIcon);
        dest.writeString(this.url);
        // type travels in the Parcel, so the receiver gets the sender's value rather than the
        // TYPE_NORMAL default.
        dest.writeInt(this.type);
        dest.writeInt(this.typeId);
        // The three timestamps are longs and must be read back with readLong; reading one as an
        // int would shift every later field.
        dest.writeLong(this.createTime);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.title);
        dest.writeString(this.action);
        dest.writeString(this.actionType);
        dest.writeString(this.image);
        dest.writeInt(this.imageType);
        dest.writeString(this.garvaTo);
        dest.writeString(this.bgColor);
        dest.writeInt(this.sort);
        dest.writeInt(this.autoPull);
    }

    /**
     * Reads the fields one call for one call in writeToParcel's order; CREATOR calls this
     * constructor to rebuild an instance from a Parcel.
     */
    protected DropdownConfigInfo(Parcel in) {
        this.canPull = in.readInt();
        this.id = in.readInt();
        this.name = in.readString();
        this.handleGif = in.readString();
        this.handleImg = in.readString();
        this.bgImg = in.readString();
        this.hasIcon = in.readInt();
        this.url = in.readString();
        this.type = in.readInt();
        this.typeId = in.readInt();
        this.createTime = in.readLong();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.title = in.readString();
        this.action = in.readString();
        this.actionType = in.readString();
        this.image = in.readString();
        this.imageType = in.readInt();
        this.garvaTo = in.readString();
        this.bgColor = in.readString();
        this.sort = in.readInt();
        this.autoPull = in.readInt();
    }

    /**
     * Android looks up this public static field by the name CREATOR to unmarshal the class, so its
     * name and type must stay as they are.
     */
    public static final Creator<DropdownConfigInfo> CREATOR = new Creator<DropdownConfigInfo>() {
        @Override
        public DropdownConfigInfo createFromParcel(Parcel source) {
            return new DropdownConfigInfo(source);
        }

        @Override
        public DropdownConfigInfo[] newArray(int size) {
            // Returns an array of the requested size with every element null.
            return new DropdownConfigInfo[size];
        }
    };
}
