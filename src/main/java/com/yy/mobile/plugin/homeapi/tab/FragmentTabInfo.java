/*
 * Gson fills a tab from the config by the serialized names, and Android carries it between
 * components as a Parcel. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them (id, alias, selected, url, tabId, title, location); changing one side
 * without the other misreads every later field. The tab id needs its own adapter: TabIdAdapter
 * maps a route path string to a tab id constant on read and writes the id's string back.
 * Subclasses name the fragment through getFragmentName.
 */
package com.yy.mobile.plugin.homeapi.tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.yy.mobile.plugin.homepage.ui.home.HomeTabId;
import com.yy.mobile.ui.home.ITabId;

import java.io.IOException;
import java.io.Serializable;

/**
 * A tab of a tab host: the fragment it shows (by its tab id) and how the tab looks. In a tab
 * config the tab id is the route path, e.g. "/YY5LiveIndex/Home".
 */
public abstract class FragmentTabInfo implements Parcelable {
    @SerializedName("id")
    protected int id;
    @SerializedName("alias")
    protected String alias;
    @SerializedName("selected")
    protected boolean selected;
    @SerializedName("url")
    protected String url;
    @SerializedName("tabId")
    @JsonAdapter(TabIdAdapter.class)
    protected ITabId tabId;
    @SerializedName("title")
    protected String title;
    @SerializedName("location")
    protected int location;

    public FragmentTabInfo() {
    }

    protected FragmentTabInfo(Parcel in) {
        id = in.readInt();
        alias = in.readString();
        // The boolean travels as one byte: 1 or 0 is written, and any non-zero byte reads back as
        // true.
        selected = in.readByte() != 0;
        url = in.readString();
        // Cast back to ITabId; the object read is the tab id that writeToParcel wrote, or null.
        tabId = (ITabId) in.readSerializable();
        title = in.readString();
        location = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(alias);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(url);
        // Tab ids are enum constants, hence Serializable.
        dest.writeSerializable((Serializable) tabId);
        dest.writeString(title);
        dest.writeInt(location);
    }

    public abstract String getFragmentName();

    public int getId() {
        return id;
    }

    public ITabId getTabId() {
        return tabId;
    }

    public void setTabId(ITabId tabId) {
        this.tabId = tabId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLocation() {
        return location;
    }

    /**
     * Reads a route path as the home tab it starts with, else as the sub-tab; an unknown path
     * gives null.
     */
    static class TabIdAdapter extends TypeAdapter<ITabId> {
        @Override
        public void write(JsonWriter out, ITabId value) throws IOException {
            // A null tab id becomes JSON null, which read turns back into null.
            out.value(value == null ? null : value.getId());
        }

        @Override
        public ITabId read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String path = in.nextString();
            // Home tab ids are tried first, so a path that both know resolves to the home tab.
            ITabId tab = HomeTabId.getTabId(path);
            return tab != null ? tab : SubTabId.getTabId(path);
        }
    }
}
