/*
 * Adds a list of BannerColumninfo to the shared home-list fields, carries it through JSON and
 * parcels, and turns it into display rows, or none when the list is empty.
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
public class BannerColumnListInfo extends BaseHomeListInfo {

    private static final String TAG = "BannerListInfo";

    @SerializedName("data")
    public List<BannerColumninfo> data = new ArrayList<>();

    public BannerColumnListInfo() {
    }

    public BannerColumnListInfo(Parcel source) {
        super(source);
        // Field initializers run after super returns, so data is already an empty list here and
        // readList adds the parcelled elements to it.
        source.readList(data, BannerColumninfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        super.writeToParcel(parcel, flag);
        parcel.writeList(data);
    }

    public static final Parcelable.Creator<BannerColumnListInfo> CREATOR = new Parcelable.Creator<BannerColumnListInfo>() {

        @Override
        public BannerColumnListInfo createFromParcel(Parcel in) {
            return new BannerColumnListInfo(in);
        }

        @Override
        public BannerColumnListInfo[] newArray(int size) {
            return new BannerColumnListInfo[size];
        }
    };

    @Override
    public List<LineData> convert() {
        List<LineData> datas = new ArrayList<>();

        // An empty list logs type and name and yields no rows, not even the type-108 row.
        if (FP.empty(data)) {
            MLog.info(TAG, "[convert].[data is null].type=" + type + ",name=" + name);
            return datas;
        }

        // Otherwise there are two rows: the list under this id and type with sort copied, then a
        // type-108 row holding the type as rawType.
        LineData lineData = new LineData(id, type);
        lineData.data = data;
        lineData.sort = sort;
        datas.add(lineData);
        datas.add(new LineData.LineDataBuilder(id, 108).sort(sort).rawType(type).createLineData());
        return datas;
    }
}
