/*
 * Request whose result is a list of HomeTabInfo. It carries a context, an array of tab ids and the
 * home tab id as inputs, and holds a sub-tab list that whoever handles it can replace through
 * setSubTabs.
 */
package com.yy.mobile.plugin.homeapi;

import android.content.Context;

import com.yy.mobile.model.ReqAction;
import com.yy.mobile.plugin.homeapi.tab.HomeTabInfo;
import com.yy.mobile.plugin.homepage.ui.home.HomeTabId;
import com.yy.mobile.ui.home.ITabId;

import java.util.ArrayList;
import java.util.List;

public class InteractFragmentSubTabAction implements ReqAction<List<HomeTabInfo>> {
    private Context mContext;
    private ITabId[] mTabIds;
    private HomeTabId mHomeTabId;
    /**
     * Starts as an empty list, so getSubTabs returns an empty list rather than null until a
     * handler sets one.
     */
    private List<HomeTabInfo> subTabs = new ArrayList<>();

    public InteractFragmentSubTabAction(Context context, ITabId[] tabIds, HomeTabId homeTabId) {
        mContext = context;
        mTabIds = tabIds;
        mHomeTabId = homeTabId;
    }

    /**
     * Stores the given list itself rather than copying it, so later changes to that list are
     * visible through getSubTabs.
     */
    public void setSubTabs(List<HomeTabInfo> subTabs) {
        this.subTabs = subTabs;
    }

    public List<HomeTabInfo> getSubTabs() {
        return subTabs;
    }

    public Context getContext() {
        return mContext;
    }

    public ITabId[] getTabIds() {
        return mTabIds;
    }

    public HomeTabId getHomeTabId() {
        return mHomeTabId;
    }
}
