/*
 * Holds one home-list section and turns it into a list of LineData rows in one of three layouts.
 * convert gives an optional title row plus one row that carries the whole item list.
 * convertSideSlipData does the same, but first copies the section's style and flags onto each item
 * and may add a trailing type-108 row. convertData gives one row per item, numbered from 1,
 * followed by a type-108 row. All three return an empty list when data is empty. Parcelling writes
 * the base class's fields first and then this class's fields, in an order the Parcel constructor
 * reads back.
 */
package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.stag.lib.UseStag;

import java.util.ArrayList;
import java.util.List;

@UseStag
public class TypeOneListInfo extends BaseHomeListInfo {

    private static final String TAG = "TypeOneListInfo";

    @SerializedName("content")
    public String content;
    @SerializedName("top")
    public int top;
    @SerializedName("topimg")
    public String topimg;
    @SerializedName("recommend")
    public int recommend;
    @SerializedName("tagswitch")
    public int tagswitch;
    @SerializedName("showTag")
    public int showTag;

    /**
     * Starts as a non-null empty list, which both JSON reading of an object without a data key and
     * the Parcel constructor rely on.
     */
    @SerializedName("data")
    public List<HomeItemInfo> data = new ArrayList<>();

    @SerializedName("scrollTime")
    public int scrollTime;

    @Override
    public List<LineData> convert() {
        List<LineData> lineDatas = new ArrayList<>();

        // Empty data produces no rows at all, not even a title row.
        if (FP.empty(data)) {
            MLog.info(TAG, "[convert].[data is null].type=" + type + ",name=" + name);
            return lineDatas;
        }

        // The title row is skipped for type 1002 even when head is 1. Example: head=1, type=5 and
        // three items give two rows, the title row and then one row holding all three items.
        if (head == 1 && this.type != 1002) {
            CommonTitleInfo titleInfo = new CommonTitleInfo(id, type, name, icon, head, url, topimg, false);
            LineData lineData = new LineData(id, 101);
            lineData.data = titleInfo;
            lineData.sort = sort;
            lineData.noDulication = noDulication;
            lineDatas.add(lineData);
        }

        // A single row carries the whole list, along with scrollTime, which the other two layouts
        // do not set.
        LineData lineData = new LineData.LineDataBuilder(this.id, this.type)
                .data(data)
                .sort(sort)
                .noDulication(noDulication)
                .scrollTime(scrollTime)
                .createLineData();
        lineDatas.add(lineData);
        return lineDatas;
    }

    /**
     * 可左右滑动的数据类型
     */
    public List<LineData> convertSideSlipData() {
        List<LineData> lineDatas = new ArrayList<>();
        if (FP.empty(data)) {
            return lineDatas;
        }

        // Unlike convert, this method excludes no type, and the title carries a TitleStyle built
        // from nameBgUrl, bgColor and textColor.
        if (head == 1) {
            CommonTitleInfo titleInfo = new CommonTitleInfo(id, type, name, icon, head, url, topimg,
                    false, new CommonTitleInfo.TitleStyle(nameBgUrl, bgColor, textColor));
            LineData lineData = new LineData(id, 101);
            lineData.data = titleInfo;
            lineData.sort = sort;
            lineData.noDulication = noDulication;
            lineDatas.add(lineData);
        }

        // The HomeItemInfo objects in data are changed in place, so anyone else holding this list
        // sees the copied recommend, showTag, piece and style. Each item gets its own
        // ContentStyleInfo instance.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).recommend = recommend;
            data.get(i).showTag = showTag;
            data.get(i).contentStyleInfo = new ContentStyleInfo(contentBgUrl, bgColor, textColor);
            data.get(i).piece = piece;
        }

        LineData lineData = new LineData.LineDataBuilder(id, type)
                .data(data)
                .sort(sort)
                .noDulication(noDulication)
                .contentStyle(new ContentStyleInfo(contentBgUrl, bgColor, textColor))
                .createLineData();
        lineDatas.add(lineData);

        // TextUtils.isEmpty treats null and "" alike, so the extra row is added only when both
        // bgColor and contentBgUrl are null or empty.
        if (TextUtils.isEmpty(bgColor) && TextUtils.isEmpty(contentBgUrl)) {
            lineDatas.add(new LineData.LineDataBuilder(id, 108)
                    .sort(sort)
                    .rawType(type)
                    .createLineData());
        }
        return lineDatas;
    }

    public List<LineData> convertData() {
        List<LineData> lineDatas = new ArrayList<>();
        if (FP.empty(data)) {
            MLog.info(TAG, "[convert].[data is null].type=" + type + ",name=" + name);
            return lineDatas;
        }

        if (head == 1) {
            // The last argument is true here, where convert and convertSideSlipData pass false.
            CommonTitleInfo titleInfo = new CommonTitleInfo(id, type, name, icon, head, url, topimg, true);
            LineData lineData = new LineData(id, 101);
            lineData.data = titleInfo;
            lineData.sort = sort;
            lineData.noDulication = noDulication;
            lineDatas.add(lineData);
        }

        if (!FP.empty(data)) {
            for (int i = 0; i < data.size(); i++) {
                HomeItemInfo info = data.get(i);
                // pos is 1-based. Only the last item has isEnd set to true, and the other items'
                // isEnd values are left as they were. Example: three items with head=1 give five
                // rows: the title, the items at pos 1, 2 and 3 (the third with isEnd), and then
                // the 108 row.
                info.pos = i + 1;
                if (i == data.size() - 1) {
                    info.isEnd = true;
                }

                LineData lineData = new LineData(this.id, this.type);
                lineData.data = data.get(i);
                lineData.sort = sort;
                lineData.noDulication = noDulication;
                lineDatas.add(lineData);
            }
        }

        // This row is always appended after the items and carries the section's own type as
        // rawType.
        lineDatas.add(new LineData.LineDataBuilder(this.id, 108)
                .sort(sort)
                .rawType(this.type)
                .createLineData());
        return lineDatas;
    }

    public TypeOneListInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. By this point the field initializer has
     * already created the data list, so readTypedList fills a non-null list.
     */
    public TypeOneListInfo(Parcel in) {
        super(in);
        this.content = in.readString();
        this.top = in.readInt();
        this.topimg = in.readString();
        this.recommend = in.readInt();
        this.tagswitch = in.readInt();
        this.showTag = in.readInt();
        in.readTypedList(this.data, HomeItemInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, so that super(in) in the Parcel constructor consumes them
        // before this class reads its own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeInt(this.top);
        dest.writeString(this.topimg);
        dest.writeInt(this.recommend);
        dest.writeInt(this.tagswitch);
        dest.writeInt(this.showTag);
        dest.writeTypedList(this.data);
    }

    /**
     * Android calls this to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<TypeOneListInfo> CREATOR = new Parcelable.Creator<TypeOneListInfo>() {
        @Override
        public TypeOneListInfo createFromParcel(Parcel source) {
            return new TypeOneListInfo(source);
        }

        @Override
        public TypeOneListInfo[] newArray(int size) {
            return new TypeOneListInfo[size];
        }
    };
}
