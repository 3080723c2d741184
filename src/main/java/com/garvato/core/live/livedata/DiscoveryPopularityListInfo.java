/*
 * Wraps a list of DiscoveryPopularityInfo items from "data", plus a prepUrl string, as a home-list
 * entry. It is parcelled as the superclass data followed by the list. convert yields no rows when
 * the list is empty. Otherwise it yields one row, adjusted by
 * DiscoveryPopularityDataKt.rebuildPopularityDataByAbtest, which receives both this entry and the
 * row.
 */
package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.live.livecore.DiscoveryPopularityDataKt;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryPopularityListInfo extends BaseHomeListInfo {

    @SerializedName("data")
    public List<DiscoveryPopularityInfo> data = new ArrayList<>();
    @SerializedName("prepUrl")
    public String prepUrl;

    private static final String TAG = "DiscoveryPopularityList";

    public DiscoveryPopularityListInfo() {
        super();
    }

    /**
     * data is read back here in the order writeToParcel writes it.
     */
    public DiscoveryPopularityListInfo(Parcel parcel) {
        super(parcel);
        // Appends the parcelled items to the already created list, in the order writeToParcel
        // wrote them.
        parcel.readList(data, DiscoveryPopularityInfo.class.getClassLoader());
    }

    @Override
    public List<LineData> convert() {
        List<LineData> datas = new ArrayList<LineData>();
        LineData lineData;
        // When FP.empty reports the list as empty, the method logs the type and name and returns
        // an empty list rather than null.
        if (FP.empty(data)) {
            MLog.info(TAG, "[convert].[data is null].type=" + type + ",name=" + name);
            return datas;
        }
        lineData = new LineData(this.id, this.type);
        lineData.data = this.data;

        // 按abtest重新构造数据
        DiscoveryPopularityDataKt.rebuildPopularityDataByAbtest(this, lineData);

        lineData.sort = this.sort;
        lineData.name = this.name;
        datas.add(lineData);
        return datas;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The list follows the superclass data, which matches the read order in the Parcel
        // constructor.
        dest.writeList(data);
    }

    public static final Parcelable.Creator<DiscoveryPopularityListInfo> CREATOR = new Creator<DiscoveryPopularityListInfo>() {
        @Override
        public DiscoveryPopularityListInfo createFromParcel(Parcel source) {
            return new DiscoveryPopularityListInfo(source);
        }

        @Override
        public DiscoveryPopularityListInfo[] newArray(int size) {
            return new DiscoveryPopularityListInfo[size];
        }
    };

}
