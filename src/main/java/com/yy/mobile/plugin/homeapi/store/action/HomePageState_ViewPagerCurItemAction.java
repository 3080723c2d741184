/*
 * Immutable action carrying an int current-item index for its reducer to copy into HomePageState
 * when the index changes.
 */
package com.yy.mobile.plugin.homeapi.store.action;

import com.yy.mobile.model.StateAction;

public class HomePageState_ViewPagerCurItemAction implements StateAction {
    private final static String TAG = "HomePageState_ViewPagerCurItemAction";
    /**
     * No range check is made here; any int, including a negative one, reaches the reducer as
     * given.
     */
    private final int mViewPagerCurItem;

    public HomePageState_ViewPagerCurItemAction(int viewPagerCurItem) {
        mViewPagerCurItem = viewPagerCurItem;
    }

    public int getViewPagerCurItem() {
        return mViewPagerCurItem;
    }

    @Override
    public String getActionTypeName() {
        return "com.yy.mobile.plugin.homeapi.store.action.HomePageState_ViewPagerCurItemAction";
    }
}
