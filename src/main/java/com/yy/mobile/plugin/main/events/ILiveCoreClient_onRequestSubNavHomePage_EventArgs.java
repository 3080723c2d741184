/*
 * Event carrying the rows of a sub-navigation home page, with its page id, paging flag and an
 * index, all fixed at construction.
 */
package com.yy.mobile.plugin.main.events;

import com.garvato.core.live.livedata.LineData;

import java.util.ArrayList;
import java.util.List;

public final class ILiveCoreClient_onRequestSubNavHomePage_EventArgs {

    private final List<LineData> mData;
    private final String mPageId;
    private final int mHasPageable;
    private final int mIndex;

    public ILiveCoreClient_onRequestSubNavHomePage_EventArgs(List<LineData> data, String pageId, int hasPageable, int index) {
        mData = data;
        mPageId = pageId;
        mHasPageable = hasPageable;
        mIndex = index;
    }

    /**
     * Returns a new empty list instead of null when no rows were given; that substitute is not
     * stored.
     */
    public List<LineData> getData() {
        return mData == null ? new ArrayList<LineData>() : mData;
    }

    public String getPageId() {
        return mPageId;
    }

    public int getHasPageable() {
        return mHasPageable;
    }

    public int getIndex() {
        return mIndex;
    }
}
