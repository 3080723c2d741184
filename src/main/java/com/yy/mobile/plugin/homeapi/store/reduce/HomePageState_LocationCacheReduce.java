/*
 * Reducer that applies a LocationCacheAction to HomePageState, returning a Builder copy with the
 * new cache reference or the original state when the reference matches.
 */
package com.yy.mobile.plugin.homeapi.store.reduce;

import com.yy.mobile.model.Reducer;
import com.yy.mobile.plugin.homeapi.store.HomePageState;
import com.yy.mobile.plugin.homeapi.store.action.HomePageState_LocationCacheAction;

public class HomePageState_LocationCacheReduce implements Reducer<HomePageState, HomePageState_LocationCacheAction> {

    @Override
    public Class<HomePageState_LocationCacheAction> getActionClass() {
        return HomePageState_LocationCacheAction.class;
    }

    @Override
    public HomePageState reduce(HomePageState_LocationCacheAction action, HomePageState originalState) {
        synchronized (HomePageState_LocationCacheReduce.class) {
            if (action != null) {
                // This dereferences originalState, so it must not be null when the action is
                // non-null; cache objects are compared by identity, not by equals.
                if(originalState.getLocationCache() == action.getLocationCache()){
                    return originalState;
                }
                HomePageState.Builder builder = new HomePageState.Builder(originalState);
                builder.setLocationCache(action.getLocationCache());
                return builder.build();
            } else {
                // A null action makes no change.
                return originalState;
            }
        }
    }
}
