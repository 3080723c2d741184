/*
 * Reducer that applies a HomeFragmentStateAction to HomePageState, building a copy with the new
 * FragmentState or returning the input state when the reference is unchanged.
 */
package com.yy.mobile.plugin.homeapi.store.reduce;

import com.yy.mobile.model.Reducer;
import com.yy.mobile.plugin.homeapi.store.HomePageState;
import com.yy.mobile.plugin.homeapi.store.action.HomePageState_HomeFragmentStateAction;

public class HomePageState_HomeFragmentStateReduce implements Reducer<HomePageState, HomePageState_HomeFragmentStateAction> {

    @Override
    public Class<HomePageState_HomeFragmentStateAction> getActionClass() {
        return HomePageState_HomeFragmentStateAction.class;
    }

    @Override
    public HomePageState reduce(HomePageState_HomeFragmentStateAction action, HomePageState originalState) {
        // This is a class-level lock, so concurrent calls on different instances of this reducer
        // still run one at a time.
        synchronized (HomePageState_HomeFragmentStateReduce.class) {
            if (action != null) {
                // The comparison uses ==, so two distinct FragmentState objects always count as a
                // change, and a null value from the action replaces a non-null stored one.
                if(originalState.getHomeFragmentState() == action.getHomeFragmentState()){
                    return originalState;
                }
                HomePageState.Builder builder = new HomePageState.Builder(originalState);
                builder.setHomeFragmentState(action.getHomeFragmentState());
                return builder.build();
            } else {
                return originalState;
            }
        }
    }
}
