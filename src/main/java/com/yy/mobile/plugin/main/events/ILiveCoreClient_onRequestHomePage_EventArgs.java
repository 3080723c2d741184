/*
 * Event carrying the rows of a home page response: the page id, a paging flag and, optionally, a
 * start time.
 */
package com.yy.mobile.plugin.main.events;

import com.garvato.core.live.livedata.LineData;

import java.util.ArrayList;
import java.util.List;

public final class ILiveCoreClient_onRequestHomePage_EventArgs {

    private final List<LineData> mData;
    private final String mPageId;
    private final int mHasPageable;
    /**
     * Left at 0 when the three-argument constructor is used.
     */
    private long startSysTime;

    public ILiveCoreClient_onRequestHomePage_EventArgs(List<LineData> data, String pageId, int hasPageable) {
        mData = data;
        mPageId = pageId;
        mHasPageable = hasPageable;
    }

    public ILiveCoreClient_onRequestHomePage_EventArgs(List<LineData> data, String pageId, int hasPageable, long startSysTime) {
        mData = data;
        mPageId = pageId;
        mHasPageable = hasPageable;
        this.startSysTime = startSysTime;
    }

    public List<LineData> getData() {
        // Never returns null; when no list was given, a new empty list is returned on each call,
        // so anything added to it is lost.
        return mData == null ? new ArrayList<LineData>() : mData;
    }

    public long getStartSysTime() {
        return startSysTime;
    }

    public String getPageId() {
        return mPageId;
    }

    public int getHasPageable() {
        return mHasPageable;
    }
}
