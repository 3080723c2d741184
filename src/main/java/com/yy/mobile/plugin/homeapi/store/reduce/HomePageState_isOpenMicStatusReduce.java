/*
 * Applies the open-mic-status action to HomePageState under a lock on this reducer class. A null
 * action or a status already equal to the state's returns the same state object, and only a
 * differing status builds a new one.
 */
package com.yy.mobile.plugin.homeapi.store.reduce;

import com.yy.mobile.model.Reducer;
import com.yy.mobile.plugin.homeapi.store.HomePageState;
import com.yy.mobile.plugin.homeapi.store.action.HomePageState_isOpenMicStatusAction;

public class HomePageState_isOpenMicStatusReduce implements Reducer<HomePageState, HomePageState_isOpenMicStatusAction> {

    /**
     * Names the single action type this reducer accepts.
     */
    public Class<HomePageState_isOpenMicStatusAction> getActionClass() {
        return HomePageState_isOpenMicStatusAction.class;
    }

    @Override
    public HomePageState reduce(HomePageState_isOpenMicStatusAction action, HomePageState state) {
        synchronized (HomePageState_isOpenMicStatusReduce.class) {
            if (action == null) {
                return state;
            }

            // An equal status needs no new state, so the caller gets back the very object it
            // passed in.
            if (state.isisOpenMicStatus() == action.isisOpenMicStatus()) {
                return state;
            }

            // Copying the whole state first keeps all other fields and replaces only the open-mic
            // status.
            HomePageState.Builder builder = new HomePageState.Builder(state);
            builder.setisOpenMicStatus(action.isisOpenMicStatus());
            return builder.build();
        }
    }
}
