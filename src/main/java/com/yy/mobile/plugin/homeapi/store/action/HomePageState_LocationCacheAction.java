/*
 * Immutable action carrying a LocationCache reference for its reducer to store in HomePageState
 * when it is a different object from the current one.
 */
package com.yy.mobile.plugin.homeapi.store.action;

import android.util.Log;

import com.yy.mobile.model.StateAction;
import com.garvato.core.foundation.LocationCache;

public class HomePageState_LocationCacheAction implements StateAction {
    private final static String TAG = "HomePageState_LocationCacheAction";
    /**
     * Set once in the constructor; null is accepted.
     */
    private final LocationCache mLocationCache;

    public HomePageState_LocationCacheAction(LocationCache locationCache) {
        mLocationCache = locationCache;
    }

    public LocationCache getLocationCache() {
        // A null value is logged at debug level but still returned.
        if (mLocationCache == null) {
            Log.d(TAG, "getLocationCache will return null.");
        }
        return mLocationCache;
    }

    @Override
    public String getActionTypeName() {
        return "com.yy.mobile.plugin.homeapi.store.action.HomePageState_LocationCacheAction";
    }
}
