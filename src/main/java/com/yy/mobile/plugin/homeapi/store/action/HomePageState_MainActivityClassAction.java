/*
 * Immutable action carrying a raw Class reference, which its reducer stores into HomePageState
 * when it is not the same Class object already held.
 */
package com.yy.mobile.plugin.homeapi.store.action;

import android.util.Log;

import com.yy.mobile.model.StateAction;

public class HomePageState_MainActivityClassAction implements StateAction {
    private final static String TAG = "HomePageState_MainActivityClassAction";
    private final Class mMainActivityClass;

    public HomePageState_MainActivityClassAction(Class mainActivityClass) {
        mMainActivityClass = mainActivityClass;
    }

    public Class getMainActivityClass() {
        // Null only triggers a debug log line; the getter still returns null.
        if (mMainActivityClass == null) {
            Log.d(TAG, "getMainActivityClass will return null.");
        }
        return mMainActivityClass;
    }

    @Override
    public String getActionTypeName() {
        return "com.yy.mobile.plugin.homeapi.store.action.HomePageState_MainActivityClassAction";
    }
}
