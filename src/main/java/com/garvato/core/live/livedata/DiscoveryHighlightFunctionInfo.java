/*
 * Describes one highlight item: user and anchor ids, channel ids sid and ssid, nicknames,
 * rich-user and gift display fields, online count and createTime. Gson fills it by the
 * @SerializedName keys. It implements Serializable, so a list of these can be written with
 * Parcel.writeList by its holder.
 */
package com.garvato.core.live.livedata;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets Parcel.writeList store the items through Java serialization. With
 * no serialVersionUID declared, changing the fields changes the computed ID.
 */
public class DiscoveryHighlightFunctionInfo implements Serializable {
    @SerializedName("uid")
    public long uid;

    @SerializedName("aid")
    public long anchorId;

    @SerializedName("type")
    public int type;

    @SerializedName("sid")
    public long sid;

    @SerializedName("ssid")
    public long ssid;

    @SerializedName("nick")
    public String userNickName;

    @SerializedName("anchorNick")
    public String anchorNickName;

    @SerializedName("anchorHead")
    public String anchorHead;

    @SerializedName("richName")
    public String richName;

    @SerializedName("richIcon")
    public String richIcon;

    @SerializedName("descr")
    public String description;

    @SerializedName("online")
    public int online;

    @SerializedName("giftIcon")
    public String giftIcon;

    @SerializedName("giftNum")
    public String giftNum;

    @SerializedName("giftTitleL")
    public String giftTitleL;

    @SerializedName("giftTitleR")
    public String giftTitleR;

    @SerializedName("createTime")
    public int createTime;


    @Override
    public String toString() {
        // Lists the fields in a different order from their declarations, with giftNum after
        // giftTitleR. type is shown in quotes even though it is an int.
        return "DiscoveryHighlightFunctionInfo{" +
                "uid=" + uid +
                ", anchorId=" + anchorId +
                ", type='" + type + '\'' +
                ", sid=" + sid +
                ", ssid=" + ssid +
                ", userNickName='" + userNickName + '\'' +
                ", anchorNickName='" + anchorNickName + '\'' +
                ", anchorHead='" + anchorHead + '\'' +
                ", richName='" + richName + '\'' +
                ", richIcon='" + richIcon + '\'' +
                ", description='" + description + '\'' +
                ", online=" + online +
                ", giftIcon='" + giftIcon + '\'' +
                ", giftTitleL='" + giftTitleL + '\'' +
                ", giftTitleR='" + giftTitleR + '\'' +
                ", giftNum='" + giftNum + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
