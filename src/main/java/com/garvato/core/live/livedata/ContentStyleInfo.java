/*
 * Holds three optional style strings and moves them two ways: as JSON through
 * ContentStyleInfo$TypeAdapter, and through Android Parcels with writeToParcel, the Parcel
 * constructor and CREATOR.
 */
package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.yy.stag.lib.UseStag;

/**
 * A module's content style: background image, background colour and text colour.
 */
@UseStag
public class ContentStyleInfo implements Parcelable {

    @SerializedName("contentBgUrl")
    public String contentBgUrl;
    @SerializedName("bgColor")
    public String bgColor;
    @SerializedName("textColor")
    public String textColor;

    /**
     * The JSON adapter builds instances with this constructor and then fills the fields one by
     * one, so all three start null.
     */
    public ContentStyleInfo() {
    }

    public ContentStyleInfo(String contentBgUrl, String bgColor, String textColor) {
        this.contentBgUrl = contentBgUrl;
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    /**
     * Reads must follow writeToParcel's order exactly; swapping two lines would hand bgColor's
     * value to textColor and so on, with no error.
     */
    protected ContentStyleInfo(Parcel in) {
        contentBgUrl = in.readString();
        bgColor = in.readString();
        textColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentBgUrl);
        dest.writeString(bgColor);
        dest.writeString(textColor);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<ContentStyleInfo> CREATOR = new Creator<ContentStyleInfo>() {
        @Override
        public ContentStyleInfo createFromParcel(Parcel source) {
            return new ContentStyleInfo(source);
        }

        @Override
        public ContentStyleInfo[] newArray(int size) {
            return new ContentStyleInfo[size];
        }
    };

    @Override
    public String toString() {
        // A null field prints as 'null' inside the quotes.
        return "ContentStyleInfo{" +
                "contentBgUrl='" + contentBgUrl + '\'' +
                ", bgColor='" + bgColor + '\'' +
                ", textColor='" + textColor + '\'' +
                '}';
    }
}
