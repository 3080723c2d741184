/*
 * Holds two HomeItemInfo entries, with currentPos marking one of them as current, along with
 * several display ints and a statistics flag. getUrls gathers the URLs of both items for the
 * IHPPreCache contract. Equality depends only on the two items. Gson handles the class through the
 * matching adapter.
 */
package com.garvato.core.live.livedata;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.yy.stag.lib.UseStag;
import com.garvato.core.live.cache.IHPPreCache;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@UseStag
public class DoubleItemInfo implements Cloneable, IHPPreCache {

    /**
     * Both items start non-null.
     */
    public DoubleItemInfo () {
        first = new HomeItemInfo();
        second = new HomeItemInfo();
    }

    /**
     * Shares the same first and second objects as oriInfo rather than copying them; silentPlay,
     * currentPos and hasStatistic are not copied and stay 0, 0 and false.
     */
    public DoubleItemInfo(@NonNull DoubleItemInfo oriInfo) {
        this.first = oriInfo.first;
        this.second = oriInfo.second;
        this.tagType = oriInfo.tagType;
        this.fromType = oriInfo.fromType;
        this.subscribeStyle = oriInfo.subscribeStyle;
    }

    @NonNull
    @Override
    public DoubleItemInfo clone() throws CloneNotSupportedException {
        // Object.clone copies fields one by one, so the clone shares the same two HomeItemInfo
        // objects.
        return (DoubleItemInfo) super.clone();
    }

    public HomeItemInfo first;
    public HomeItemInfo second;

    /**
     * Starts at 2; the copy constructor overwrites it with the source's value.
     */
    @SerializedName("tagType")
    public int tagType = 2;

    public int fromType;
    
    public int subscribeStyle;

    public int silentPlay;
    private int currentPos;

    public boolean hasStatistic = false;

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    public int getCurrentPos() {
        return currentPos;
    }

    // position 1 selects the second item, anything else the first
    public HomeItemInfo getCurrent() {
        return currentPos == 1 ? second : first;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DoubleItemInfo that = (DoubleItemInfo) o;
        // Only first and second are compared, so two instances that differ only in tagType,
        // currentPos or the other ints count as equal.
        return (first == null ? that.first == null : first.equals(that.first))
                && (second == null ? that.second == null : second.equals(that.second));
    }

    @NotNull
    @Override
    public List<String> getUrls() {
        // URLs from first come before those from second, and a null item adds nothing.
        ArrayList<String> urls = new ArrayList<>();
        if (first != null) {
            urls.addAll(first.getUrls());
        }
        if (second != null) {
            urls.addAll(second.getUrls());
        }
        return urls;
    }

    @Override
    public String toString() {
        return "DoubleItemInfo{" +
                "fromType=" + fromType +
                ", silentPlay=" + silentPlay +
                ", subscribeStyle=" + subscribeStyle +
                ", first=" + toString(first) +
                ", second=" + toString(second) +
                '}';
    }

    private static String toString(HomeItemInfo info) {
        // A null item is shown as null; otherwise the item's short form is used instead of its
        // full toString.
        return info == null ? null : info.simpleToString();
    }
}
