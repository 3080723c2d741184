/*
 * Immutable action carrying a FragmentState, which its reducer writes into HomePageState unless
 * the state already holds that exact object.
 */
package com.yy.mobile.plugin.homeapi.store.action;

import android.util.Log;

import com.yy.mobile.model.StateAction;
import com.yy.mobile.plugin.homeapi.store.FragmentState;

public class HomePageState_HomeFragmentStateAction implements StateAction {
    private final static String TAG = "HomePageState_HomeFragmentStateAction";
    private final FragmentState mHomeFragmentState;

    public HomePageState_HomeFragmentStateAction(FragmentState homeFragmentState) {
        mHomeFragmentState = homeFragmentState;
    }

    public FragmentState getHomeFragmentState() {
        // Null is logged at debug level and still returned; nothing here rejects it, so the
        // reducer can set the field to null.
        if (mHomeFragmentState == null) {
            Log.d(TAG, "getHomeFragmentState will return null.");
        }
        return mHomeFragmentState;
    }

    @Override
    public String getActionTypeName() {
        return "com.yy.mobile.plugin.homeapi.store.action.HomePageState_HomeFragmentStateAction";
    }
}
