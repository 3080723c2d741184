/*
 * Reducer that applies a TemplateIdAction to HomePageState, producing a Builder copy with the new
 * int id or returning the input state when the id is unchanged.
 */
package com.yy.mobile.plugin.homeapi.store.reduce;

import com.yy.mobile.model.Reducer;
import com.yy.mobile.plugin.homeapi.store.HomePageState;
import com.yy.mobile.plugin.homeapi.store.action.HomePageState_TemplateIdAction;

public class HomePageState_TemplateIdReduce implements Reducer<HomePageState, HomePageState_TemplateIdAction> {

    @Override
    public Class<HomePageState_TemplateIdAction> getActionClass() {
        return HomePageState_TemplateIdAction.class;
    }

    @Override
    public HomePageState reduce(HomePageState_TemplateIdAction action, HomePageState originalState) {
        // There is one lock per reducer class, shared by all its instances.
        synchronized (HomePageState_TemplateIdReduce.class) {
            if (action != null) {
                // This is a plain int comparison: id 5 over a stored 5 returns originalState,
                // while 6 builds a new state holding 6.
                if(originalState.getTemplateId() == action.getTemplateId()){
                    return originalState;
                }
                HomePageState.Builder builder = new HomePageState.Builder(originalState);
                builder.setTemplateId(action.getTemplateId());
                return builder.build();
            } else {
                return originalState;
            }
        }
    }
}
