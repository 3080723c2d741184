/*
 * Home list item for an anchor entry, adding sort, avatar, nick, desc and status to the fields of
 * BaseHomeInfo. UseStag marks it for Stag's Gson support, matching AnchorStarItemInfo$TypeAdapter,
 * and it is Parcelable through CREATOR.
 */
package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.mobile.plugin.homeapi.model.BaseHomeInfo;
import com.yy.stag.lib.UseStag;

@UseStag
public class AnchorStarItemInfo extends BaseHomeInfo{

    public int sort;
    public String avatar;
    public String nick;
    public String desc;
    public int status;

    public AnchorStarItemInfo() {
    }

    /**
     * The base class reads its fields first, so these five must follow in the same order
     * writeToParcel writes them after super.
     */
    protected AnchorStarItemInfo(Parcel in) {
        super(in);
        this.sort = in.readInt();
        this.avatar = in.readString();
        this.nick = in.readString();
        this.desc = in.readString();
        this.status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.sort);
        dest.writeString(this.avatar);
        dest.writeString(this.nick);
        dest.writeString(this.desc);
        dest.writeInt(this.status);
    }

    public static final Parcelable.Creator<AnchorStarItemInfo> CREATOR = new Parcelable.Creator<AnchorStarItemInfo>() {
        @Override
        public AnchorStarItemInfo createFromParcel(Parcel source) {
            return new AnchorStarItemInfo(source);
        }

        @Override
        public AnchorStarItemInfo[] newArray(int size) {
            return new AnchorStarItemInfo[size];
        }
    };

}
