/*
 * Collects the parameters an anchor needs to start a broadcast: location, title, cover photo,
 * channel ids and several flags. The constructor fills the basics and stamps a time value. Each
 * fluent setter assigns its fields and returns this, so calls can be chained right after
 * construction. All fields are also public and can be set directly, bypassing the setters.
 */
package com.garvato.core.mobilelive;

import android.os.SystemClock;
import android.text.TextUtils;

import com.garvato.core.live.livedata.LocationInfo;

public class AnchorAuthParam {

    public LocationInfo location;
    public String title = "";
    public String lastTimesTamp = "";
    public String photoUrl = "";
    //上次直播的id
    public String recentLiveId = "";
    public boolean isCreateAndBind = false;
    //连续开播标示
    public int continueFlag = 0;

    public boolean enableLocation = false;
    public long cType = 0;
    public long topSid = 0;
    public long subSid = 0;

    /**
     * 是否竞音直播
     */
    public boolean isMultiMic = false;

    /**
     * 音视频录制标识 是否可录制 true录制 false不录制
     */
    public boolean isRecord = false;

    public boolean isPlayGame = false;
    // 主播唱歌主播活动现场直播场的sid
    public long descantTopSid = 0;
    public long descantSubSid = 0;

    public String fromKey;
    public String fromValue;

    public AnchorAuthParam(LocationInfo location, String title, String photoUrl){
        this.location = location;
        // The title is stored as given, so it can be null here; only setTitle turns null or empty
        // into "".
        this.title = title;

        // Records the construction time as text, in milliseconds since boot from the monotonic
        // clock. It is not wall-clock time, and it starts again near zero after a reboot.
        this.lastTimesTamp = String.valueOf(SystemClock.elapsedRealtime());
        this.photoUrl = photoUrl;
    }

    /**
     * 上次直播的id
     */
    public AnchorAuthParam setRecentLiveId(String recentLiveId) {
        this.recentLiveId = recentLiveId;
        return this;
    }

    public AnchorAuthParam setCreateAndBind(boolean isCreateAndBind) {
        this.isCreateAndBind = isCreateAndBind;
        return this;
    }

    /**
     * 连续开播标示
     */
    public AnchorAuthParam setContinueFlag(int continueFlag) {
        this.continueFlag = continueFlag;
        return this;
    }

    /**
     * 控制直播是否定位，true开启定位，false 不定位直播
     */
    public AnchorAuthParam setEnableLocation(boolean enableLocation) {
        this.enableLocation = enableLocation;
        return this;
    }

    /**
     * 设置在开播的时候的频道属性值
     */
    public AnchorAuthParam setCType(long cType) {
        this.cType = cType;
        return this;
    }

    /**
     * Sets both channel ids in one call. descantTopSid and descantSubSid are a separate pair, set
     * only through setDescantSid.
     */
    public AnchorAuthParam setSid(long topSid, long subSid) {
        this.topSid = topSid;
        this.subSid = subSid;
        return this;
    }

    /**
     * 设置是否竞音直播
     */
    public AnchorAuthParam setMultiMic(boolean isMultiMic){
        this.isMultiMic = isMultiMic;
        return this;
    }

    /**
     * 设置主播唱歌主播活动现场直播场的sid
     */
    public AnchorAuthParam setDescantSid(long topSid, long subSid){
        this.descantTopSid = topSid;
        this.descantSubSid = subSid;
        return this;
    }

    public AnchorAuthParam setFrom(String key, String value){
        this.fromKey = key;
        this.fromValue = value;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = TextUtils.isEmpty(title) ? "" : title;
    }
}
