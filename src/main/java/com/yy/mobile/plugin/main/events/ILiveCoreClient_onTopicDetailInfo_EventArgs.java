/*
 * Event carrying an int result code and the topic detail data, fixed at construction.
 */
package com.yy.mobile.plugin.main.events;

import com.garvato.core.live.livedata.TopicDetailInfo;

public final class ILiveCoreClient_onTopicDetailInfo_EventArgs {

    private final int mCode;
    private final TopicDetailInfo mData;

    public ILiveCoreClient_onTopicDetailInfo_EventArgs(int code, TopicDetailInfo data) {
        mCode = code;
        mData = data;
    }

    public int getCode() {
        return mCode;
    }

    public TopicDetailInfo getData() {
        return mData;
    }
}
