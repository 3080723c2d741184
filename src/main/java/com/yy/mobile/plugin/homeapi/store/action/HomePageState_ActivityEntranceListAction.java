/*
 * Immutable action carrying an ActivityEntranceInfo value, which its reducer places into
 * HomePageState when the reference differs from the current one.
 */
package com.yy.mobile.plugin.homeapi.store.action;

import android.util.Log;

import com.yy.mobile.model.StateAction;
import com.yy.mobile.ui.activity.ActivityEntranceInfo;

public class HomePageState_ActivityEntranceListAction implements StateAction {
    private final static String TAG = "HomePageState_ActivityEntranceListAction";
    /**
     * May be null; the constructor stores whatever reference it is given.
     */
    private final ActivityEntranceInfo mActivityEntranceList;

    public HomePageState_ActivityEntranceListAction(ActivityEntranceInfo activityEntranceList) {
        mActivityEntranceList = activityEntranceList;
    }

    public ActivityEntranceInfo getActivityEntranceList() {
        // A null value is only logged at debug level, not rejected, so callers still receive null.
        if (mActivityEntranceList == null) {
            Log.d(TAG, "getActivityEntranceList will return null.");
        }
        return mActivityEntranceList;
    }

    @Override
    public String getActionTypeName() {
        return "com.yy.mobile.plugin.homeapi.store.action.HomePageState_ActivityEntranceListAction";
    }
}
