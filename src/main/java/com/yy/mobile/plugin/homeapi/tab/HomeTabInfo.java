/*
 * Holds one home tab's data: four thumbnail URLs that Gson fills from JSON, plus runtime-only
 * values (bundle, default icon id, online drawable) that are marked transient. The fragment class,
 * loading fragment and lazy-load flag are all read from the inherited tabId. Equality and hashing
 * use only tabId's id, so two infos with the same id are equal whatever their titles or thumbs.
 * Parcelling adds nothing past the superclass, so only what FragmentTabInfo writes crosses a
 * parcel.
 */
package com.yy.mobile.plugin.homeapi.tab;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.google.gson.annotations.SerializedName;

/**
 * Tab相关信息
 */
public class HomeTabInfo extends FragmentTabInfo {
    /**
     * Each JSON key matches its field name, so Gson maps "thumb", "selectThumb", "darkThumb" and
     * "darkSelectThumb" directly.
     */
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("selectThumb")
    private String selectThumb;
    @SerializedName("darkThumb")
    private String darkThumb;
    @SerializedName("darkSelectThumb")
    private String darkSelectThumb;
    /**
     * Transient fields are skipped by Gson, so a freshly deserialized info has a null bundle, icon
     * id 0 and no drawable until they are set in code.
     */
    private transient Bundle bundle;
    private transient int mDefaultIconId;
    private transient Drawable mOnLineDrawable;

    public Bundle getBundle() {
        // Never returns null: a missing bundle is created once and kept, so writes to it stay.
        if (bundle == null) {
            bundle = new Bundle();
        }
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * 动态加载
     */
    public void setOnLineDrawable(Drawable mDrawable) {
        this.mOnLineDrawable = mDrawable;
    }

    public Drawable getOnLineDrawable() {
        return this.mOnLineDrawable;
    }

    /**
     * Reads straight from tabId with no null guard, so tabId must already be set.
     */
    public Class<? extends Fragment> getFragmentClz() {
        return tabId.getFragment();
    }

    public Class<? extends Fragment> getLoadingFragmentClz() {
        return tabId.getDefaultLodingFragment();
    }

    public boolean isLazyLoad() {
        return tabId.isLazyLoad();
    }

    public HomeTabInfo() {
        super();
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSelectThumb() {
        return selectThumb;
    }

    public void setSelectThumb(String selectThumb) {
        this.selectThumb = selectThumb;
    }

    public String getDarkThumb() {
        return darkThumb;
    }

    public void setDarkThumb(String darkThumb) {
        this.darkThumb = darkThumb;
    }

    public String getDarkSelectThumb() {
        return darkSelectThumb;
    }

    public void setDarkSelectThumb(String darkSelectThumb) {
        this.darkSelectThumb = darkSelectThumb;
    }

    public int getDefaultIconId() {
        return mDefaultIconId;
    }

    public void setDefaultIconId(int mIconId) {
        this.mDefaultIconId = mIconId;
    }

    @Override
    public String getFragmentName() {
        // An empty string rather than null comes back when there is no tab id or no fragment
        // class.
        if (tabId == null || tabId.getFragment() == null) {
            return "";
        }
        return tabId.getFragment().getName();
    }

    @Override
    public int hashCode() {
        // With no id the hash is 0, which still agrees with equals, since such an info only ever
        // equals itself.
        if (tabId == null || tabId.getId() == null) {
            return 0;
        }
        return tabId.getId().hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HomeTabInfo homeTabInfo = (HomeTabInfo) o;
        // Two infos both lacking an id are unequal even though they hash alike; the same object
        // still matches itself through the identity check above.
        if (tabId == null || tabId.getId() == null || homeTabInfo.tabId == null || homeTabInfo.tabId.getId() == null) {
            return false;
        }
        return tabId.getId().equals(homeTabInfo.tabId.getId());
    }

    @Override
    public String toString() {
        // Includes inherited fields but leaves out the bundle, icon id and drawable.
        return "HomeTabInfo{" +
                "id=" + id +
                ", alias='" + alias + '\'' +
                ", selected=" + selected +
                ", url=" + url +
                ", tabId=" + tabId +
                ", title='" + title + '\'' +
                ", location=" + location +
                ", thumb='" + thumb + '\'' +
                ", selectThumb='" + selectThumb + '\'' +
                ", darkThumb='" + darkThumb + '\'' +
                ", darkSelectThumb='" + darkSelectThumb + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the superclass fields; the thumbnail strings and transient values are not
        // written here.
        super.writeToParcel(dest, flags);
    }

    protected HomeTabInfo(Parcel in) {
        super(in);
    }

    /**
     * Parcelable needs this CREATOR to rebuild instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<HomeTabInfo> CREATOR = new Parcelable.Creator<HomeTabInfo>() {
        @Override
        public HomeTabInfo createFromParcel(Parcel source) {
            return new HomeTabInfo(source);
        }

        @Override
        public HomeTabInfo[] newArray(int size) {
            return new HomeTabInfo[size];
        }
    };
}
