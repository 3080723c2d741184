/*
 * Applies the unread-IM-count action to HomePageState under a lock on this reducer class. A null
 * action or an equal count returns the same state object, and a different count builds a copy
 * holding the new count.
 */
package com.yy.mobile.plugin.homeapi.store.reduce;

import com.yy.mobile.model.Reducer;
import com.yy.mobile.plugin.homeapi.store.HomePageState;
import com.yy.mobile.plugin.homeapi.store.action.HomePageState_unreadNumForImAction;

public class HomePageState_unreadNumForImReduce implements Reducer<HomePageState, HomePageState_unreadNumForImAction> {

    /**
     * Names the single action type this reducer accepts.
     */
    public Class<HomePageState_unreadNumForImAction> getActionClass() {
        return HomePageState_unreadNumForImAction.class;
    }

    @Override
    public HomePageState reduce(HomePageState_unreadNumForImAction action, HomePageState state) {
        synchronized (HomePageState_unreadNumForImReduce.class) {
            if (action == null) {
                return state;
            }

            // For example, state 3 with action 3 returns the state as is, while action 5 goes on
            // to build a copy with 5.
            if (state.getunreadNumForIm() == action.getunreadNumForIm()) {
                return state;
            }

            // The builder copies every field of the current state, so only the unread count
            // differs in the result.
            HomePageState.Builder builder = new HomePageState.Builder(state);
            builder.setunreadNumForIm(action.getunreadNumForIm());
            return builder.build();
        }
    }
}
