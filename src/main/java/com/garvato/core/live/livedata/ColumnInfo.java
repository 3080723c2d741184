/*
 * Holds one column entry of a home list, adding report, fromType, modId, pos, recommend and adId
 * to the fields it inherits from BaseHomeListInfo. It is parcelled by writing the superclass data
 * followed by report, and read back by the Parcel constructor in the same order. convertToLineData
 * turns a ColumnInfo into two display rows: the column itself, then a separator row.
 */
package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.stag.lib.UseStag;

import java.util.ArrayList;
import java.util.List;

/**
 * 栏目Info
 */
@UseStag
public class ColumnInfo extends BaseHomeListInfo {
    public String report;
    public int fromType;
    public int modId;
    public int pos;
    public int recommend;
    public String adId;

    public ColumnInfo() {
        super();
    }

    /**
     * The superclass no-arg constructor runs implicitly. Only the listed fields are set here, and
     * the rest keep their defaults.
     */
    public ColumnInfo(int id, String thumb, String url, int type, int fromType, int modId, int pos, int recommend,
                      String adId) {
        this.id = id;
        this.thumb = thumb;
        this.url = url;
        this.type = type;
        this.fromType = fromType;
        this.modId = modId;
        this.pos = pos;
        this.recommend = recommend;
        this.adId = adId;
    }

    /**
     * Reads the superclass data first, then report, which mirrors writeToParcel. Changing the
     * order on one side only misaligns every value read after it.
     */
    public ColumnInfo(Parcel parcel) {
        super(parcel);
        report = parcel.readString();
    }

    @Override
    public List<LineData> convert() {
        return null;
    }

    /**
     * The argument supplies id, type and the data, while sort and the separator's rawType come
     * from this instance. For example, with argument id 5, the rows are (5, argument type) and (5,
     * 108), and both carry this.sort.
     */
    public List<LineData> convertToLineData(ColumnInfo columnInfo) {
        List<LineData> lineDatas = new ArrayList<>();

        LineData lineData = new LineData(columnInfo.id, columnInfo.type);
        // This overwrites fromType on the argument itself before attaching it, so the caller's
        // object is changed too.
        columnInfo.fromType = 1004;
        lineData.data = columnInfo;
        lineData.sort = sort;
        lineDatas.add(lineData);

        // 栏目后追加的分隔行
        LineData line = new LineData.LineDataBuilder(columnInfo.id, 108)
                .sort(sort)
                .rawType(type)
                .createLineData();
        lineDatas.add(line);

        return lineDatas;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // report goes after the superclass data, matching the read order in the Parcel
        // constructor.
        dest.writeString(report);
    }

    public static final Parcelable.Creator<ColumnInfo> CREATOR = new Parcelable.Creator<ColumnInfo>() {
        public ColumnInfo createFromParcel(Parcel in) {
            return new ColumnInfo(in);
        }

        public ColumnInfo[] newArray(int size) {
            return new ColumnInfo[size];
        }
    };
}
