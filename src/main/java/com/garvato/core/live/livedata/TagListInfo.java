/*
 * A home-list section whose items are HomeTagInfo tags. convert turns one section into two
 * LineData rows that share its id and sort. Parcelable support writes the superclass state and
 * then showImg and data, and the Parcel constructor reads them back in that same order.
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
import java.util.ListIterator;

@UseStag
public class TagListInfo extends BaseHomeListInfo {

    private final static String TAG = "TagListInfo";

    /**
     * New instances start with an empty data list and layoutStyle 0; the JSON adapter relies on
     * these defaults for keys that are absent.
     */
    public TagListInfo() {

        data = new ArrayList<HomeTagInfo>();

        layoutStyle = 0;
    }

    //后台字段
    @SerializedName("showImg")
    public int showImg;
    @SerializedName("data")
    public List<HomeTagInfo> data;
    @SerializedName("layoutStyle")
    public int layoutStyle;


    /**
     * Returns an empty list, after logging the type and name, when FP.empty reports data as empty.
     * Otherwise it copies this section's layoutStyle into every tag and returns two rows: one with
     * this id and type that carries data and sort, and one built with type 108 that keeps this
     * type as its rawType.
     */
    @Override
    public List<LineData> convert() {
        List<LineData> lineDataList = new ArrayList<>();
        if (FP.empty(data)) {
            MLog.info(TAG, "[convert].[data is null].type=" + type + ",name=" + name);
            return lineDataList;
        }
        // Sets layoutStyle on the HomeTagInfo objects themselves, and the first row holds the same
        // list, so the change shows through both this section and the row.
        ListIterator<HomeTagInfo> iterator = data.listIterator();
        while (iterator.hasNext()) {
            HomeTagInfo tagInfo = iterator.next();
            tagInfo.layoutStyle = layoutStyle;
        }
        LineData lineData = new LineData(id, type);
        lineData.data = data;
        lineData.sort = sort;
        lineDataList.add(lineData);
        LineData track = new LineData.LineDataBuilder(id, 108).sort(sort).rawType(type).createLineData();
        lineDataList.add(track);
        return lineDataList;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, then showImg, then data; TagListInfo(Parcel) must read them
        // in exactly this order.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.showImg);
        dest.writeTypedList(this.data);
    }

    protected TagListInfo(Parcel in) {
        super(in);
        this.showImg = in.readInt();
        // Builds a new list from the parcel rather than filling the one the constructor would
        // create.
        this.data = in.createTypedArrayList(HomeTagInfo.CREATOR);
    }

    public static final Parcelable.Creator<TagListInfo> CREATOR = new Parcelable.Creator<TagListInfo>() {
        @Override
        public TagListInfo createFromParcel(Parcel source) {
            return new TagListInfo(source);
        }

        @Override
        public TagListInfo[] newArray(int size) {
            return new TagListInfo[size];
        }
    };
}
