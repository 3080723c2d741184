/*
 * Adds a list of AnchorStarItemInfo and a tagswitch value to the shared home-list fields and turns
 * them into display rows. The parcel constructor reads fields in the same order that writeToParcel
 * writes them.
 */
package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.stag.lib.UseStag;

import java.util.ArrayList;
import java.util.List;

@UseStag
public class AnchorStarListInfo extends BaseHomeListInfo {
    List<AnchorStarItemInfo> data;
    int tagswitch;

    /**
     * Base fields first, then data, then tagswitch, as writeToParcel writes them; a null list
     * comes back as null.
     */
    protected AnchorStarListInfo(Parcel in) {
        super(in);
        this.data = in.createTypedArrayList(AnchorStarItemInfo.CREATOR);
        this.tagswitch = in.readInt();
    }

    public AnchorStarListInfo() {

    }

    public static final Parcelable.Creator<AnchorStarListInfo> CREATOR = new Parcelable.Creator<AnchorStarListInfo>() {
        @Override
        public AnchorStarListInfo createFromParcel(Parcel source) {
            return new AnchorStarListInfo(source);
        }

        @Override
        public AnchorStarListInfo[] newArray(int size) {
            return new AnchorStarListInfo[size];
        }
    };

    @Override
    public List<LineData> convert() {
        List<LineData> lineDatas = new ArrayList<>();
        // head equal to 1 adds a type-101 title row first, carrying tagswitch; any other value
        // leaves two rows. Example: head 1 gives the title, main and 108 rows.
        if (head == 1) {//有标题
            CommonTitleInfo commonTitleInfo = new CommonTitleInfo(id, type, name, icon, url, tagswitch);
            LineData lineData = new LineData(id, 101);
            lineData.data = commonTitleInfo;
            lineData.sort = sort;
            lineData.noDulication = noDulication;
            lineDatas.add(lineData);
        }
        LineData lineData = new LineData.LineDataBuilder(id, type)
                .data(data)
                .sort(sort)
                .noDulication(noDulication)
                .createLineData();
        lineDatas.add(lineData);
        // The last row, type 108, keeps the list's type in rawType and copies only sort.
        lineDatas.add(new LineData.LineDataBuilder(id, 108).sort(sort).rawType(type).createLineData());
        return lineDatas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.data);
        dest.writeInt(this.tagswitch);
    }
}
