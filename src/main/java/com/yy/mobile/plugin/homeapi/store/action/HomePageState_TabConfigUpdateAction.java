/*
 * Immutable action wrapping an InteractFragmentSubTabAction object, which its reducer stores in
 * HomePageState's tab-config-update field when the reference changes.
 */
package com.yy.mobile.plugin.homeapi.store.action;

import android.util.Log;

import com.yy.mobile.model.StateAction;
import com.yy.mobile.plugin.homeapi.InteractFragmentSubTabAction;

public class HomePageState_TabConfigUpdateAction implements StateAction {
    private final static String TAG = "HomePageState_TabConfigUpdateAction";
    private final InteractFragmentSubTabAction mTabConfigUpdate;

    public HomePageState_TabConfigUpdateAction(InteractFragmentSubTabAction tabConfigUpdate) {
        mTabConfigUpdate = tabConfigUpdate;
    }

    public InteractFragmentSubTabAction getTabConfigUpdate() {
        if (mTabConfigUpdate == null) {
            // Null is allowed; it is only logged at debug level before being returned.
            Log.d(TAG, "getTabConfigUpdate will return null.");
        }
        return mTabConfigUpdate;
    }

    @Override
    public String getActionTypeName() {
        // A fixed literal equal to this class's qualified name.
        return "com.yy.mobile.plugin.homeapi.store.action.HomePageState_TabConfigUpdateAction";
    }
}
