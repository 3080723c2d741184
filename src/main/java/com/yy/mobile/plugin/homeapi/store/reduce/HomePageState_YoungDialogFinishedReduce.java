/*
 * Applies the young-dialog-finished action to HomePageState under a lock on this reducer class. A
 * null action or a flag already equal to the state's returns the same state object, and only a
 * real change builds a new one.
 */
package com.yy.mobile.plugin.homeapi.store.reduce;

import com.yy.mobile.model.Reducer;
import com.yy.mobile.plugin.homeapi.store.HomePageState;
import com.yy.mobile.plugin.homeapi.store.action.HomePageState_YoungDialogFinishedAction;

public class HomePageState_YoungDialogFinishedReduce implements Reducer<HomePageState, HomePageState_YoungDialogFinishedAction> {

    /**
     * Names the single action type this reducer accepts.
     */
    public Class<HomePageState_YoungDialogFinishedAction> getActionClass() {
        return HomePageState_YoungDialogFinishedAction.class;
    }

    @Override
    public HomePageState reduce(HomePageState_YoungDialogFinishedAction action, HomePageState state) {
        synchronized (HomePageState_YoungDialogFinishedReduce.class) {
            if (action == null) {
                return state;
            }

            // Both flags equal means nothing to change, so the existing instance is handed back
            // instead of a copy.
            if (state.isYoungDialogFinished() == action.isYoungDialogFinished()) {
                return state;
            }

            // The builder starts from the current state, so every field except the young-dialog
            // flag carries over unchanged.
            HomePageState.Builder builder = new HomePageState.Builder(state);
            builder.setYoungDialogFinished(action.isYoungDialogFinished());
            return builder.build();
        }
    }
}
