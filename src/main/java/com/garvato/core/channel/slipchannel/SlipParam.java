/*
 * Carries the values needed to slide between channels: the list of SlipChannelInfo to move through
 * and the server query fields servType, moduleId, biz, subBiz, recommend, tag, keywords and
 * location. Each constructor fills its own subset and leaves the rest at 0 or null. A given
 * channel list is copied into this object's own list, and a null list leaves the existing one in
 * place, so the field starts out non-null. The whole object is parcelled in one fixed field order.
 */
package com.garvato.core.channel.slipchannel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SlipParam implements Parcelable{

    public static final String DEFAULT_LOCATION = "附近";
    /**
     * 前后滑动时，需要跳转到的channelInfo所在列表
     */
    public List<SlipChannelInfo> slipChannelInfos = new ArrayList<>();

    /**
     * 服务端接口参数
     */
    public int servType;

    /**
     * 服务端接口参数
     */
    public int moduleId;

    /**
     * 服务端接口参数，指定业务类型
     */
    @SuppressWarnings("CanBeFinal")
    public String biz;

    /**
     * 服务端接口参数，指定子业务类型
     */
    public String subBiz;

    /**
     * 服务端接口参数
     */
    public int recommend;

    public String tag;

    /**
     * Filled from the JSON key urlPath; writeToParcel does not include it, so a parcelled copy has
     * it null.
     */
    @SerializedName("urlPath")
    public String queryChannelListUrl;

    /**
     * 关键词
     */
    public String keyWords;

    public String selLocation;

    public SlipParam(){

    }

    /**
     * Copies the caller's list, so later changes to that list do not show here; a null list leaves
     * this one empty.
     */
    public SlipParam(List<SlipChannelInfo> slipChannelInfos, int servType, int moduleId, String biz, String subBiz, int recommend, String tag) {
        if ( slipChannelInfos != null ){
            this.slipChannelInfos.clear();
            this.slipChannelInfos.addAll(slipChannelInfos);
        }
        this.servType = servType;
        this.moduleId = moduleId;
        this.biz = biz;
        this.subBiz = subBiz;
        this.recommend = recommend;
        this.tag = tag;
    }

    /**
     * Delegates the list copy to the single-list constructor, then sets only the location; the
     * server fields stay 0 or null.
     */
    public SlipParam(List<SlipChannelInfo> slipChannelInfos, String selLocation) {
        this(slipChannelInfos);
        this.selLocation = selLocation;
    }

    public SlipParam(List<SlipChannelInfo> slipChannelInfos) {
        if ( slipChannelInfos != null ){
            this.slipChannelInfos.clear();
            this.slipChannelInfos.addAll(slipChannelInfos);
        }
    }

    public SlipParam(String keyWords,List<SlipChannelInfo> slipChannelInfos) {
        if ( slipChannelInfos != null ){
            this.slipChannelInfos.clear();
            this.slipChannelInfos.addAll(slipChannelInfos);
        }
        this.keyWords = keyWords;
    }

    public SlipParam(int servType, int moduleId, String biz, String subBiz, int recommend) {
        this.servType = servType;
        this.moduleId = moduleId;
        this.biz = biz;
        this.subBiz = subBiz;
        this.recommend = recommend;
    }

    /**
     * A null argument keeps the current entries rather than clearing them; otherwise the old
     * entries are replaced by a copy of the new ones.
     */
    public void setSlipChannelInfos(List<SlipChannelInfo> slipChannelInfos){
        if ( slipChannelInfos != null ){
            this.slipChannelInfos.clear();
            this.slipChannelInfos.addAll(slipChannelInfos);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must stay in step with the Parcel constructor below, since Parcel values
        // are read back by position.
        dest.writeTypedList(this.slipChannelInfos);
        dest.writeInt(this.servType);
        dest.writeInt(this.moduleId);
        dest.writeString(this.biz);
        dest.writeString(this.subBiz);
        dest.writeInt(this.recommend);
        dest.writeString(this.tag);
        dest.writeString(this.keyWords);
        dest.writeString(this.selLocation);
    }

    protected SlipParam(Parcel in) {
        // Replaces the default list with a new list built from the parcel, using
        // SlipChannelInfo.CREATOR for each entry.
        this.slipChannelInfos = in.createTypedArrayList(SlipChannelInfo.CREATOR);
        this.servType = in.readInt();
        this.moduleId = in.readInt();
        this.biz = in.readString();
        this.subBiz = in.readString();
        this.recommend = in.readInt();
        this.tag = in.readString();
        this.keyWords = in.readString();
        this.selLocation = in.readString();
    }

    public static final Creator<SlipParam> CREATOR = new Creator<SlipParam>() {
        @Override
        public SlipParam createFromParcel(Parcel source) {
            return new SlipParam(source);
        }

        @Override
        public SlipParam[] newArray(int size) {
            return new SlipParam[size];
        }
    };
}
