/*
 * Event payload carrying recommended live items and a goin flag, plus an optional top sid and
 * channel-validity flag. The two-argument constructor leaves topSid at 0 and isValidChannel false.
 */
package com.yy.mobile.plugin.main.events;

import com.yy.mobile.plugin.homeapi.gson.LiveItemInfo;

import java.util.List;

public final class IAnchorClient_onGetRecommendInfos_EventArgs {

    private final List<LiveItemInfo> mData;
    /**
     * Boxed, so it can be null; unboxing it directly would then throw a NullPointerException.
     */
    private final Boolean mGoin;
    private long topSid = 0;
    private boolean isValidChannel = false;

    public IAnchorClient_onGetRecommendInfos_EventArgs(List<LiveItemInfo> data, Boolean goin , long topSid ,boolean isValidChannel) {
        mData = data;
        mGoin = goin;
        this.topSid = topSid;
        this.isValidChannel = isValidChannel;
    }

    public IAnchorClient_onGetRecommendInfos_EventArgs(List<LiveItemInfo> data, Boolean goin) {
        mData = data;
        mGoin = goin;
    }

    public long getTopSid() {
        return topSid;
    }

    public List<LiveItemInfo> getData() {
        return mData;
    }

    public Boolean getGoin() {
        return mGoin;
    }

    public boolean isValidChannel() {
        return isValidChannel;
    }
}
