/*
 * Model for an activity section of hot-ranked items, which convert turns into display lines and
 * which can travel through Parcels. convert returns an optional title line followed by one line
 * that carries the whole item list.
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

/**
 * 活动频道数据结构
 */
@UseStag
public class HotRankActivityInfo extends BaseHomeListInfo {
    private static final String TAG = "HotRankActivityInfo";

    @SerializedName("data")
    public List<HotItemInfo> data = new ArrayList<>();//数据列表

    public HotRankActivityInfo() {
    }

    @Override
    public List<LineData> convert() {
        // Example: with head 1 and three items, convert returns two lines. The first is a title
        // line with view type 101. The second is built from id and type and holds four items, the
        // last being the appended entry. With head 0, only the second line is returned.
        List<LineData> lineDatas = new ArrayList<>();
        // An empty list returns an empty result, so no title line is produced either.
        if (FP.empty(data)) {
            MLog.info(TAG, "[convert].[data is null].type=" + type + ",name=" + name);
            return lineDatas;
        }

        if (head == 1) {
            CommonTitleInfo staticTitle = new CommonTitleInfo(id, type, name, icon, head, url, "", false);
            LineData line = new LineData(id, 101);
            line.data = staticTitle;
            line.sort = sort;
            line.noDulication = noDulication;
            lineDatas.add(line);
        }

        if (FP.empty(data)) {
            MLog.error(TAG, "data is null");
        } else {
            //末尾追加一个“查看更多”项
            HotItemInfo hotItemInfo = new HotItemInfo();
            // The appended entry is given a uid and ssid of Long.MAX_VALUE and the section's url
            // as its avatar. It is added to the data field itself, so each call to convert appends
            // one more such entry.
            hotItemInfo.ssid = Long.MAX_VALUE;
            hotItemInfo.uid = Long.MAX_VALUE;
            hotItemInfo.avatar = url;
            hotItemInfo.nick = "查看更多";
            hotItemInfo.isLive = 0;
            data.add(hotItemInfo);
        }

        LineData line = new LineData.LineDataBuilder(id, type).data(data)
                .name(name)
                .sort(sort)
                .noDulication(noDulication)
                .createLineData();

        lineDatas.add(line);
        return lineDatas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Base fields are written first, then the list. The Parcel constructor reads them in the
        // same order and rebuilds the items using HotItemInfo's class loader.
        dest.writeList(this.data);
    }

    protected HotRankActivityInfo(Parcel in) {
        super(in);
        this.data = new ArrayList<>();
        in.readList(this.data, HotItemInfo.class.getClassLoader());
    }

    public static final Creator<HotRankActivityInfo> CREATOR = new Creator<HotRankActivityInfo>() {
        @Override
        public HotRankActivityInfo createFromParcel(Parcel source) {
            return new HotRankActivityInfo(source);
        }

        @Override
        public HotRankActivityInfo[] newArray(int size) {
            return new HotRankActivityInfo[size];
        }
    };
}
