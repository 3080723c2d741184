/*
 * Event carrying one page of label-page rows, with the last-page flag, the tag and the page
 * number.
 */
package com.yy.mobile.plugin.main.events;

import com.garvato.core.live.livedata.LineData;

import java.util.List;

public final class ILiveCoreClient_onRequestLabelPage_EventArgs {
    private final List<LineData> mData;
    private final int mIsLast;
    private final String mTag;
    private final int page;

    public ILiveCoreClient_onRequestLabelPage_EventArgs(List<LineData> data, int isLast, String tag, int page) {
        mData = data;
        mIsLast = isLast;
        mTag = tag;
        this.page = page;
    }

    /**
     * Returns the stored list as given, so callers must handle null here.
     */
    public List<LineData> getData() {
        return mData;
    }

    public int getIsLast() {
        return mIsLast;
    }

    public String getTag() {
        return mTag;
    }

    public int getPage() {
        return page;
    }
}
