/*
 * Holds a home-page section with a list of banner items on top of the shared BaseHomeListInfo
 * header. It is parceled by writing the header and then the list. convert turns a non-empty
 * section into two LineData rows: the first carries the banners and the second is a type-108 row
 * with the same id and sort.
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
public class BannerListInfo extends BaseHomeListInfo {
    private static final String TAG = "BannerListInfo";

    @SerializedName("data")
    public List<BannerItemInfo> data = new ArrayList<>();

    public BannerListInfo() {
    }

    public BannerListInfo(Parcel source) {
        super(source);
        // readList appends into the list the field initializer already created, after the
        // superclass has read the header that writeToParcel wrote first; the BannerItemInfo class
        // loader lets the parceled items be recreated.
        source.readList(this.data, BannerItemInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.data);
    }

    public static final Parcelable.Creator<BannerListInfo> CREATOR = new Parcelable.Creator<BannerListInfo>() {
        @Override
        public BannerListInfo createFromParcel(Parcel in) {
            return new BannerListInfo(in);
        }

        @Override
        public BannerListInfo[] newArray(int size) {
            return new BannerListInfo[size];
        }
    };

    @Override
    public List<LineData> convert() {
        List<LineData> datas = new ArrayList<>();
        // A null or empty data list gives an empty result and a log line, so a section without
        // banners produces no rows.
        if (FP.empty(data)) {
            MLog.info(TAG , "[convert].[data is null].type=" + type +",name=" + name);
            return datas;
        }
        //第一个line包含数据
        LineData lineData = new LineData(id, type);
        // The row holds the same list object as this section, not a copy, so later changes to one
        // show in the other.
        lineData.data = data;
        lineData.sort = sort;
        datas.add(lineData);
        //再追加一个类型为108、带相同排序的line
        LineData.LineDataBuilder dataBuilder = new LineData.LineDataBuilder(id, 108)
                .sort(sort).rawType(type);
        datas.add(dataBuilder.createLineData());
        return datas;
    }
}
