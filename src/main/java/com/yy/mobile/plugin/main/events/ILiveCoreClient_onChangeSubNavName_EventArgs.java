/*
 * Event carrying a city name and the page id whose sub-navigation name should change.
 */
package com.yy.mobile.plugin.main.events;

public final class ILiveCoreClient_onChangeSubNavName_EventArgs {

    private final String mCity;
    private final String mPageId;

    public ILiveCoreClient_onChangeSubNavName_EventArgs(String city, String pageId) {
        mCity = city;
        mPageId = pageId;
    }

    public String getCity() {
        return mCity;
    }

    public String getPageId() {
        return mPageId;
    }
}
