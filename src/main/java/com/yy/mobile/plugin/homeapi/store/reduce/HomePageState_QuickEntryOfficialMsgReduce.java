/*
 * Reducer that applies a QuickEntryOfficialMsgAction to HomePageState, swapping in the new
 * QuickEntryYYAtyEntity through a Builder copy unless it is the exact object already held.
 */
package com.yy.mobile.plugin.homeapi.store.reduce;

import com.yy.mobile.model.Reducer;
import com.yy.mobile.plugin.homeapi.store.HomePageState;
import com.yy.mobile.plugin.homeapi.store.action.HomePageState_QuickEntryOfficialMsgAction;

public class HomePageState_QuickEntryOfficialMsgReduce implements Reducer<HomePageState, HomePageState_QuickEntryOfficialMsgAction> {

    @Override
    public Class<HomePageState_QuickEntryOfficialMsgAction> getActionClass() {
        return HomePageState_QuickEntryOfficialMsgAction.class;
    }

    @Override
    public HomePageState reduce(HomePageState_QuickEntryOfficialMsgAction action, HomePageState originalState) {
        // Synchronising on the class object means all instances of this reducer share one lock.
        synchronized (HomePageState_QuickEntryOfficialMsgReduce.class) {
            if (action != null) {
                // This is an identity check only, so a freshly built entity with identical content
                // still produces a new state; originalState must be non-null here.
                if(originalState.getQuickEntryOfficialMsg() == action.getQuickEntryOfficialMsg()){
                    return originalState;
                }
                HomePageState.Builder builder = new HomePageState.Builder(originalState);
                builder.setQuickEntryOfficialMsg(action.getQuickEntryOfficialMsg());
                return builder.build();
            } else {
                return originalState;
            }
        }
    }
}
