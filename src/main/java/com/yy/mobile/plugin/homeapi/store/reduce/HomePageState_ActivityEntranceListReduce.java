/*
 * Reducer that applies an ActivityEntranceListAction to HomePageState by building a copy through
 * its Builder with the new activity entrance list, or by returning the input state when nothing
 * changes.
 */
package com.yy.mobile.plugin.homeapi.store.reduce;

import com.yy.mobile.model.Reducer;
import com.yy.mobile.plugin.homeapi.store.HomePageState;
import com.yy.mobile.plugin.homeapi.store.action.HomePageState_ActivityEntranceListAction;

public class HomePageState_ActivityEntranceListReduce implements Reducer<HomePageState, HomePageState_ActivityEntranceListAction> {

    @Override
    public Class<HomePageState_ActivityEntranceListAction> getActionClass() {
        return HomePageState_ActivityEntranceListAction.class;
    }

    @Override
    public HomePageState reduce(HomePageState_ActivityEntranceListAction action, HomePageState originalState) {
        // Locking the class object serialises reduce calls across every instance of this reducer,
        // not just one.
        synchronized (HomePageState_ActivityEntranceListReduce.class) {
            if (action != null) {
                // This is a reference comparison, so an equal but distinct ActivityEntranceInfo
                // still yields a new state; originalState must be non-null or this throws.
                if(originalState.getActivityEntranceList() == action.getActivityEntranceList()){
                    return originalState;
                }
                HomePageState.Builder builder = new HomePageState.Builder(originalState);
                builder.setActivityEntranceList(action.getActivityEntranceList());
                return builder.build();
            } else {
                return originalState;
            }
        }
    }
}
