/*
 * Request whose result is a TabViewDesc. It carries the name of the sub tab to look up and whether
 * that tab is the one currently shown.
 */
package com.yy.mobile.plugin.homeapi;

import com.yy.mobile.model.ReqAction;
import com.yy.mobile.plugin.homeapi.tab.TabViewDesc;

/**
 * 获取复合tab页对应的子tab实例
 */
public final class GetTargetTabViewAction implements ReqAction<TabViewDesc> {
    public String mTabName;
    public boolean mIsCurrentTab;

    public GetTargetTabViewAction(String tabName, boolean isCurrentTab) {
        mTabName = tabName;
        mIsCurrentTab = isCurrentTab;
    }
}
