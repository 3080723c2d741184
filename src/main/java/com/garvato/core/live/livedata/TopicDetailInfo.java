/*
 * Holds one page of a topic: the banner, name and description, plus a list of HomeItemInfo items,
 * the page number and an int flag for the last page. It travels as JSON through its type adapter
 * and as a Parcel through writeToParcel and the Parcel constructor. Those two must keep the same
 * field order.
 */
package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.stag.lib.UseStag;

import java.util.ArrayList;
import java.util.List;

@UseStag
public class TopicDetailInfo implements Parcelable {
    public TopicDetailInfo() {
        super();

        dataList = new ArrayList<HomeItemInfo>();
    }

    /**
     * Calls this() first so dataList already exists as an empty list when readTypedList fills it,
     * and reads the fields in the same order writeToParcel writes them.
     */
    public TopicDetailInfo(Parcel source) {
        this();

        isLastPage = source.readInt();

        bannerUrl = source.readString();

        topicName = source.readString();

        topicDesc = source.readString();

        page = source.readInt();

        source.readTypedList(dataList, HomeItemInfo.CREATOR);
    }

//  0  false默认,1  ture
    public int isLastPage;
    /**
     * Starts as an empty list in both constructors.
     */
    public List<HomeItemInfo> dataList;

    public String bannerUrl;

    public String topicName;

    public String topicDesc;

    public int page;


    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match TopicDetailInfo(Parcel) field for field, or every later value is
        // read from the wrong place.
        dest.writeInt(isLastPage);
        dest.writeString(bannerUrl);
        dest.writeString(topicName);
        dest.writeString(topicDesc);
        dest.writeInt(page);
        dest.writeTypedList(dataList);
    }

    public static final Parcelable.Creator<TopicDetailInfo> CREATOR = new Parcelable.Creator<TopicDetailInfo>() {
        @Override
        public TopicDetailInfo createFromParcel(Parcel source) {
            return new TopicDetailInfo(source);
        }

        @Override
        public TopicDetailInfo[] newArray(int size) {
            return new TopicDetailInfo[size];
        }
    };

    @Override
    public String toString() {
        // dataList is printed under the label liveList.
        return "[ isLastPage = " + isLastPage
                + ", liveList = " + dataList
                + ", page = " + page
                + ", bannerUrl = " + bannerUrl
                + ", topicName = " + topicName
                + ", topicDesc = " + topicDesc
                + " ]";
    }

    /**
     * Page numbers are treated as starting at 1, so page 0 does not count as the first page.
     */
    public boolean isFirstPage() {
        return page == 1;
    }

    /**
     * Only the value 1 means last page; 0, the default, and any other number give false.
     */
    public boolean isLastPage() {
        return isLastPage == 1;
    }
}
