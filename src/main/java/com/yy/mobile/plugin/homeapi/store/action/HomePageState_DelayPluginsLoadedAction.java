/*
 * Immutable action carrying one boolean flag, which its reducer copies into HomePageState's
 * delay-plugins-loaded field when the flag differs from the current value.
 */
package com.yy.mobile.plugin.homeapi.store.action;

import com.yy.mobile.model.StateAction;

public class HomePageState_DelayPluginsLoadedAction implements StateAction {
    private final static String TAG = "HomePageState_DelayPluginsLoadedAction";
    private final boolean mDelayPluginsLoaded;

    public HomePageState_DelayPluginsLoadedAction(boolean delayPluginsLoaded) {
        mDelayPluginsLoaded = delayPluginsLoaded;
    }

    public boolean isDelayPluginsLoaded() {
        return mDelayPluginsLoaded;
    }

    @Override
    public String getActionTypeName() {
        // A fixed string equal to the class's qualified name; moving or renaming the class does
        // not change it.
        return "com.yy.mobile.plugin.homeapi.store.action.HomePageState_DelayPluginsLoadedAction";
    }
}
