/*
 * Reducer that applies a MainActivityClassAction to HomePageState, building a copy through its
 * Builder with the new Class reference, or returning the input state unchanged.
 */
package com.yy.mobile.plugin.homeapi.store.reduce;

import com.yy.mobile.model.Reducer;
import com.yy.mobile.plugin.homeapi.store.HomePageState;
import com.yy.mobile.plugin.homeapi.store.action.HomePageState_MainActivityClassAction;

public class HomePageState_MainActivityClassReduce implements Reducer<HomePageState, HomePageState_MainActivityClassAction> {

    @Override
    public Class<HomePageState_MainActivityClassAction> getActionClass() {
        return HomePageState_MainActivityClassAction.class;
    }

    @Override
    public HomePageState reduce(HomePageState_MainActivityClassAction action, HomePageState originalState) {
        // The lock is held on the class object for the whole method, including the build call.
        synchronized (HomePageState_MainActivityClassReduce.class) {
            if (action != null) {
                // Class does not override equals, so == here is the same test; dispatching the
                // same class twice returns originalState.
                if(originalState.getMainActivityClass() == action.getMainActivityClass()){
                    return originalState;
                }
                HomePageState.Builder builder = new HomePageState.Builder(originalState);
                builder.setMainActivityClass(action.getMainActivityClass());
                return builder.build();
            } else {
                return originalState;
            }
        }
    }
}
