/*
 * Event reporting the parse of a dropdown config for a page: the page id, an int result code and
 * the parsed DropdownConfigInfo, all fixed at construction.
 */
package com.yy.mobile.plugin.main.events;

import com.garvato.core.live.livedata.DropdownConfigInfo;

public final class ILiveCoreClient_onDropdownConfigParse_EventArgs {

    private final String mPageId;
    private final int mResult;
    private final DropdownConfigInfo mInfo;

    public ILiveCoreClient_onDropdownConfigParse_EventArgs(String pageId, int result, DropdownConfigInfo info) {
        mPageId = pageId;
        mResult = result;
        mInfo = info;
    }

    public String getPageId() {
        return mPageId;
    }

    public int getResult() {
        return mResult;
    }

    public DropdownConfigInfo getInfo() {
        return mInfo;
    }
}
