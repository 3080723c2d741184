/*
 * Holds the settings of one diversion column and its DiversionColumnItemInfo items, on top of the
 * fields inherited from BaseHomeListInfo. The matching adapter fills it from JSON. It is flattened
 * to and rebuilt from a Parcel, where the write order and the Parcel constructor's read order must
 * match. convert turns it into LineData rows.
 */
package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.stag.lib.UseStag;

import java.util.ArrayList;
import java.util.List;

@UseStag
public class DiversionColumnInfo extends BaseHomeListInfo {
    public final static String TAG = "DiversionColumnInfo";

    @SerializedName("limitNum")
    public int limitNum;

    @SerializedName("biz")
    public String biz;

    @SerializedName("code")
    public int code;

    /**
     * "1" is the value kept when the JSON lacks showOnce, because the adapter starts from these
     * initializers; dataType below works the same way.
     */
    @SerializedName("showOnce")
    public String showOnce = "1";

    @SerializedName("tagId")
    public String tagId;

    @SerializedName("dataType")
    public String dataType = "1";
    
    @SerializedName("subbiz")
    public String subbiz;

    @SerializedName("status")
    public int status;

    @SerializedName("resourceId")
    public int resourceId;

    @SerializedName("isLastPage")
    public int isLastPage;

    /**
     * Starts empty rather than null, so convert and the adapter see an empty list when no items
     * arrive.
     */
    @SerializedName("data")
    public List<DiversionColumnItemInfo> data = new ArrayList<>();


    @Override
    public List<LineData> convert() {
        // A column whose data FP.empty reports as empty yields an empty result and a log line, so
        // it produces no row.
        List<LineData> datas = new ArrayList<>();
        if (FP.empty(data)) {
            MLog.info(TAG, "[convert].[data is null].type=" + type + ",name=" + name);
            return datas;
        }

        // Otherwise exactly one row is produced, keyed by the inherited id and type and carrying
        // this whole object as its payload, not one row per item.
        LineData lineData = new LineData(id, type);
        lineData.data = this;

        datas.add(lineData);
        return datas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first; the Parcel constructor calls super(in) first so it reads
        // them back from the same position.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.limitNum);
        dest.writeString(this.biz);
        dest.writeInt(this.code);
        dest.writeString(this.showOnce);
        dest.writeString(this.tagId);
        dest.writeString(this.dataType);
        dest.writeString(this.subbiz);
        dest.writeInt(this.status);
        dest.writeInt(this.resourceId);
        dest.writeInt(this.isLastPage);
        // Written last and read back with createTypedArrayList using the item CREATOR.
        dest.writeTypedList(this.data);
    }

    public DiversionColumnInfo() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; adding or reordering a field on
     * one side but not the other shifts every later value.
     */
    protected DiversionColumnInfo(Parcel in) {
        super(in);
        this.limitNum = in.readInt();
        this.biz = in.readString();
        this.code = in.readInt();
        this.showOnce = in.readString();
        this.tagId = in.readString();
        this.dataType = in.readString();
        this.subbiz = in.readString();
        this.status = in.readInt();
        this.resourceId = in.readInt();
        this.isLastPage = in.readInt();
        this.data = in.createTypedArrayList(DiversionColumnItemInfo.CREATOR);
    }

    public static final Parcelable.Creator<DiversionColumnInfo> CREATOR = new Parcelable.Creator<DiversionColumnInfo>() {
        @Override
        public DiversionColumnInfo createFromParcel(Parcel source) {
            return new DiversionColumnInfo(source);
        }

        @Override
        public DiversionColumnInfo[] newArray(int size) {
            return new DiversionColumnInfo[size];
        }
    };

    @Override
    public String toString() {
        // The item list appears only as its size, not as its contents.
        return "DiversionColumnInfo{" +
                "limitNum=" + limitNum +
                ", biz='" + biz + '\'' +
                ", code=" + code +
                ", showOnce='" + showOnce + '\'' +
                ", tagId='" + tagId + '\'' +
                ", dataType='" + dataType + '\'' +
                ", subbiz='" + subbiz + '\'' +
                ", status=" + status +
                ", isLastPage=" + isLastPage +
                ", dataSize=" + FP.size(data) +
                '}';
    }

}
