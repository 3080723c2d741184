/*
 * Reducer that applies a TabConfigUpdateAction to HomePageState, returning a Builder copy carrying
 * the new InteractFragmentSubTabAction, or the original state when the reference is the same.
 */
package com.yy.mobile.plugin.homeapi.store.reduce;

import com.yy.mobile.model.Reducer;
import com.yy.mobile.plugin.homeapi.store.HomePageState;
import com.yy.mobile.plugin.homeapi.store.action.HomePageState_TabConfigUpdateAction;

public class HomePageState_TabConfigUpdateReduce implements Reducer<HomePageState, HomePageState_TabConfigUpdateAction> {

    @Override
    public Class<HomePageState_TabConfigUpdateAction> getActionClass() {
        return HomePageState_TabConfigUpdateAction.class;
    }

    @Override
    public HomePageState reduce(HomePageState_TabConfigUpdateAction action, HomePageState originalState) {
        synchronized (HomePageState_TabConfigUpdateReduce.class) {
            if (action != null) {
                // Objects are compared with ==, so re-sending the same instance makes no change
                // while a new instance always builds a new state.
                if(originalState.getTabConfigUpdate() == action.getTabConfigUpdate()){
                    return originalState;
                }
                HomePageState.Builder builder = new HomePageState.Builder(originalState);
                builder.setTabConfigUpdate(action.getTabConfigUpdate());
                return builder.build();
            } else {
                // A null action returns the input state untouched.
                return originalState;
            }
        }
    }
}
