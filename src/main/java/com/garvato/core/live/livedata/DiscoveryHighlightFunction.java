/*
 * Wraps a list of DiscoveryHighlightFunctionInfo items from the "data" JSON key as a home-list
 * entry. It is parcelled as the superclass data followed by the list. convert produces exactly one
 * display row, which carries the whole list together with this entry's id, type, sort and name.
 */
package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryHighlightFunction extends BaseHomeListInfo {


    public DiscoveryHighlightFunction() {
        super();
    }

    @SerializedName("data")
    public List<DiscoveryHighlightFunctionInfo> data = new ArrayList<>();

    private static final String TAG = "DiscoveryHighlightFunction";

    /**
     * data is read back here in the order writeToParcel writes it.
     */
    public DiscoveryHighlightFunction(Parcel parcel) {
        super(parcel);
        // readList appends to the list created by the field initializer, in the order
        // writeToParcel wrote the items.
        parcel.readList(data, DiscoveryHighlightFunctionInfo.class.getClassLoader());
    }

    public boolean hasData() {
        // Logs the size on every call, before reporting whether there is at least one item.
        MLog.info(TAG, "data size: " + data.size());
        return data.size() > 0;
    }

    @Override
    public List<LineData> convert() {
        List<LineData> datas = new ArrayList<LineData>();
        LineData lineData;
        lineData = new LineData(this.id, this.type);
        lineData.data = this.data;
        lineData.sort = this.sort;
        lineData.name = this.name;
        datas.add(lineData);
        return datas;
    }


    /**
     * Overrides the superclass writer without the annotation. The list follows the superclass
     * data, which matches the read order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(data);
    }

    public static final Parcelable.Creator<DiscoveryHighlightFunction> CREATOR = new Creator<DiscoveryHighlightFunction>() {
        @Override
        public DiscoveryHighlightFunction createFromParcel(Parcel source) {
            return new DiscoveryHighlightFunction(source);
        }

        @Override
        public DiscoveryHighlightFunction[] newArray(int size) {
            return new DiscoveryHighlightFunction[size];
        }
    };

}
