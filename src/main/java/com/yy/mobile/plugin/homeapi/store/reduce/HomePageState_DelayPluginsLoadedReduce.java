/*
 * Reducer that applies a DelayPluginsLoadedAction to HomePageState, producing a Builder copy with
 * the new flag or the same instance when nothing changes.
 */
package com.yy.mobile.plugin.homeapi.store.reduce;

import com.yy.mobile.model.Reducer;
import com.yy.mobile.plugin.homeapi.store.HomePageState;
import com.yy.mobile.plugin.homeapi.store.action.HomePageState_DelayPluginsLoadedAction;

public class HomePageState_DelayPluginsLoadedReduce implements Reducer<HomePageState, HomePageState_DelayPluginsLoadedAction> {

    @Override
    public Class<HomePageState_DelayPluginsLoadedAction> getActionClass() {
        return HomePageState_DelayPluginsLoadedAction.class;
    }

    @Override
    public HomePageState reduce(HomePageState_DelayPluginsLoadedAction action, HomePageState originalState) {
        // The lock is on the class object, so it is shared by all instances of this reducer.
        synchronized (HomePageState_DelayPluginsLoadedReduce.class) {
            if (action != null) {
                // For example, an action carrying true against a state already holding true
                // returns originalState itself, with no Builder copy.
                if(originalState.isDelayPluginsLoaded() == action.isDelayPluginsLoaded()){
                    return originalState;
                }
                HomePageState.Builder builder = new HomePageState.Builder(originalState);
                builder.setDelayPluginsLoaded(action.isDelayPluginsLoaded());
                return builder.build();
            } else {
                // A null action leaves the state as it is.
                return originalState;
            }
        }
    }
}
