/*
 * Reducer that applies a WelkinConfigInfoAction to HomePageState, building a copy with the new
 * WelkinConfigInfo or returning the input state when it already holds that object.
 */
package com.yy.mobile.plugin.homeapi.store.reduce;

import com.yy.mobile.model.Reducer;
import com.yy.mobile.plugin.homeapi.store.HomePageState;
import com.yy.mobile.plugin.homeapi.store.action.HomePageState_WelkinConfigInfoAction;

public class HomePageState_WelkinConfigInfoReduce implements Reducer<HomePageState, HomePageState_WelkinConfigInfoAction> {

    @Override
    public Class<HomePageState_WelkinConfigInfoAction> getActionClass() {
        return HomePageState_WelkinConfigInfoAction.class;
    }

    @Override
    public HomePageState reduce(HomePageState_WelkinConfigInfoAction action, HomePageState originalState) {
        // This is a class-wide lock that every instance of this reducer shares.
        synchronized (HomePageState_WelkinConfigInfoReduce.class) {
            if (action != null) {
                // Only reference equality is checked; a null value from the action replaces a
                // non-null stored one, and originalState must be non-null.
                if(originalState.getWelkinConfigInfo() == action.getWelkinConfigInfo()){
                    return originalState;
                }
                HomePageState.Builder builder = new HomePageState.Builder(originalState);
                builder.setWelkinConfigInfo(action.getWelkinConfigInfo());
                return builder.build();
            } else {
                return originalState;
            }
        }
    }
}
