/*
 * Event carrying the tag of the nearby page to refresh.
 */
package com.yy.mobile.plugin.main.events;

public final class ILiveCoreClient_onRefreshNearPage_EventArgs {

    private final String mTag;

    public ILiveCoreClient_onRefreshNearPage_EventArgs(String tag) {
        mTag = tag;
    }

    public String getTag() {
        return mTag;
    }
}
