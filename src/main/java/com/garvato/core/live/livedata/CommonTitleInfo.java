/*
 * Holds header or title data for a section, with fields that the Stag-generated adapter maps to
 * and from JSON. Each constructor sets only its own subset of fields, and the rest keep Java
 * defaults: 0, null or false. The nested TitleStyle groups three strings for styling the title.
 */
package com.garvato.core.live.livedata;

import com.google.gson.annotations.SerializedName;
import com.yy.stag.lib.UseStag;

/**
 * 通用的headerinfo.
 */
@UseStag
public class CommonTitleInfo {
    public int id;
    public int type;
    /**
     * The annotated names match the field names, so these annotations don't rename any key.
     */
    @SerializedName("name")
    public String name;
    public int icon;
    public int head;
    public int pageable;
    @SerializedName("url")
    public String url;
    public String topimg;
    public String bgimg;
    public int duplicate;
    public int recommend;
    public int tagswitch;
    /**
     * Explicitly false, which is also the default for a boolean field.
     */
    public boolean isShowLine = false;
    /**
     * Left null unless a constructor that takes it is used. The adapter omits the key when it is
     * null.
     */
    public TitleStyle titleStyle;
    @SerializedName("followId")
    public int followId;

    public String iconImg;

    public String pageId;

    public CommonTitleInfo() {
    }

    /**
     * Sets ten fields. topimg, tagswitch, isShowLine, titleStyle, followId, iconImg and pageId
     * keep their defaults.
     */
    public CommonTitleInfo(int id, int type, String name, int icon, int head, int pageable, String url, String bgimg,
                           int duplicate, int recommend) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.head = head;
        this.pageable = pageable;
        this.url = url;
        this.bgimg = bgimg;
        this.duplicate = duplicate;
        this.recommend = recommend;
    }

    /**
     * Sets topimg and isShowLine, and leaves pageable, duplicate, recommend, bgimg and titleStyle
     * at their defaults.
     */
    public CommonTitleInfo(int id, int type, String name, int icon, int head, String url, String topimg, boolean isShowLine) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.head = head;
        this.url = url;
        this.topimg = topimg;
        this.isShowLine = isShowLine;
    }

    /**
     * Same as the previous constructor, with titleStyle added.
     */
    public CommonTitleInfo(int id, int type, String name, int icon, int head, String url, String topimg, boolean isShowLine,
                           TitleStyle titleStyle) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.head = head;
        this.url = url;
        this.topimg = topimg;
        this.isShowLine = isShowLine;
        this.titleStyle = titleStyle;
    }

    /**
     * This overload and the next take the same leading parameters and differ only in the last one,
     * String versus TitleStyle. A bare null there is ambiguous and needs a cast to compile.
     */
    public CommonTitleInfo(int id, int type, String name, int icon, int head, String url, int pageable, int duplicate, int recommend, String pageId) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.head = head;
        this.url = url;
        this.pageable = pageable;
        this.duplicate = duplicate;
        this.recommend = recommend;
        this.pageId = pageId;
    }

    public CommonTitleInfo(int id, int type, String name, int icon, int head, String url, int pageable, int duplicate, int recommend, TitleStyle titleStyle) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.head = head;
        this.url = url;
        this.pageable = pageable;
        this.duplicate = duplicate;
        this.recommend = recommend;
        this.titleStyle = titleStyle;
    }

    /**
     * head is not a parameter here and stays 0.
     */
    public CommonTitleInfo(int id, int type, String name, int icon, String url, int tagswitch) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.url = url;
        this.tagswitch = tagswitch;
    }

    /**
     * Three optional strings, all null after the no-arg constructor.
     */
    public static class TitleStyle {
        public String nameBgUrl;
        public String bgColor;
        public String textColor;

        public TitleStyle() {
        }

        public TitleStyle(String nameBgUrl, String bgColor, String textColor) {
            this.nameBgUrl = nameBgUrl;
            this.bgColor = bgColor;
            this.textColor = textColor;
        }
    }

    @Override
    public String toString() {
        // titleStyle appears through TitleStyle's inherited Object.toString, because TitleStyle
        // defines none. followId and pageId are not included.
        return "CommonTitleInfo{" +
                "id=" + id +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", icon=" + icon +
                ", head=" + head +
                ", pageable=" + pageable +
                ", url='" + url + '\'' +
                ", topimg='" + topimg + '\'' +
                ", bgimg='" + bgimg + '\'' +
                ", duplicate=" + duplicate +
                ", recommend=" + recommend +
                ", tagswitch=" + tagswitch +
                ", isShowLine=" + isShowLine +
                ", titleStyle=" + titleStyle +
                ", iconImg=" + iconImg +
                '}';
    }
}
