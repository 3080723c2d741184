/*
 * Event carrying one extra page of rows for a page id, with the last-page flag and the page
 * number, all fixed at construction.
 */
package com.yy.mobile.plugin.main.events;

import com.garvato.core.live.livedata.LineData;

import java.util.ArrayList;
import java.util.List;

public final class ILiveCoreClient_onRequestMorePage_EventArgs {

    private final List<LineData> mData;
    private final int mIsLast;
    private final String mPageId;
    private final int page;

    public ILiveCoreClient_onRequestMorePage_EventArgs(List<LineData> data, int isLast, String pageId, int page) {
        mData = data;
        mIsLast = isLast;
        mPageId = pageId;
        this.page = page;
    }

    /**
     * A null list is replaced by a new empty list on every call, so callers never see null but
     * writes to that list are not kept.
     */
    public List<LineData> getData() {
        return mData == null ? new ArrayList<LineData>() :mData;
    }

    public int getIsLast() {
        return mIsLast;
    }

    public String getPageId() {
        return mPageId;
    }

    public int getPage() {
        return page;
    }
}
