/*
 * Immutable StateAction carrying a single boolean flag, read through isYoungDialogFinished and
 * identified by a fixed type-name string.
 */
package com.yy.mobile.plugin.homeapi.store.action;

import com.yy.mobile.model.StateAction;

public class HomePageState_YoungDialogFinishedAction implements StateAction {
    private final static String TAG = "HomePageState_YoungDialogFinishedAction";
    private final boolean mYoungDialogFinished;

    public HomePageState_YoungDialogFinishedAction(boolean youngDialogFinished) {
        mYoungDialogFinished = youngDialogFinished;
    }

    public boolean isYoungDialogFinished() {
        return mYoungDialogFinished;
    }

    @Override
    public String getActionTypeName() {
        // A hard-coded copy of the qualified class name; it does not follow a rename or move of
        // the class.
        return "com.yy.mobile.plugin.homeapi.store.action.HomePageState_YoungDialogFinishedAction";
    }
}
