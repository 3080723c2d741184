/*
 * Reducer that applies a ViewPagerCurItemAction to HomePageState, building a copy with the new
 * current-item index or returning the input state when the index is the same.
 */
package com.yy.mobile.plugin.homeapi.store.reduce;

import com.yy.mobile.model.Reducer;
import com.yy.mobile.plugin.homeapi.store.HomePageState;
import com.yy.mobile.plugin.homeapi.store.action.HomePageState_ViewPagerCurItemAction;

public class HomePageState_ViewPagerCurItemReduce implements Reducer<HomePageState, HomePageState_ViewPagerCurItemAction> {

    @Override
    public Class<HomePageState_ViewPagerCurItemAction> getActionClass() {
        return HomePageState_ViewPagerCurItemAction.class;
    }

    @Override
    public HomePageState reduce(HomePageState_ViewPagerCurItemAction action, HomePageState originalState) {
        synchronized (HomePageState_ViewPagerCurItemReduce.class) {
            if (action != null) {
                // For example, current item 2 with an action carrying 2 returns originalState,
                // while an action carrying 0 builds a new state with 0.
                if(originalState.getViewPagerCurItem() == action.getViewPagerCurItem()){
                    return originalState;
                }
                HomePageState.Builder builder = new HomePageState.Builder(originalState);
                builder.setViewPagerCurItem(action.getViewPagerCurItem());
                return builder.build();
            } else {
                // A null action lets the state pass through unchanged.
                return originalState;
            }
        }
    }
}
