/*
 * Immutable action carrying a WelkinConfigInfo object, which its reducer stores in HomePageState
 * unless the state already references that same object.
 */
package com.yy.mobile.plugin.homeapi.store.action;

import android.util.Log;

import com.yy.mobile.model.StateAction;
import com.garvato.core.live.livedata.WelkinConfigInfo;

public class HomePageState_WelkinConfigInfoAction implements StateAction {
    private final static String TAG = "HomePageState_WelkinConfigInfoAction";
    private final WelkinConfigInfo mWelkinConfigInfo;

    public HomePageState_WelkinConfigInfoAction(WelkinConfigInfo welkinConfigInfo) {
        mWelkinConfigInfo = welkinConfigInfo;
    }

    public WelkinConfigInfo getWelkinConfigInfo() {
        if (mWelkinConfigInfo == null) {
            // Null is logged at debug level but still returned, so a null value reaches the
            // reducer and can replace a non-null one.
            Log.d(TAG, "getWelkinConfigInfo will return null.");
        }
        return mWelkinConfigInfo;
    }

    @Override
    public String getActionTypeName() {
        return "com.yy.mobile.plugin.homeapi.store.action.HomePageState_WelkinConfigInfoAction";
    }
}
