/*
 * Immutable StateAction holding one boolean, read back through isisOpenMicStatus and identified by
 * its fixed type-name string.
 */
package com.yy.mobile.plugin.homeapi.store.action;

import com.yy.mobile.model.StateAction;

public class HomePageState_isOpenMicStatusAction implements StateAction {
    private final static String TAG = "HomePageState_isOpenMicStatusAction";
    /**
     * Set only in the constructor, so an instance's value never changes after it is created.
     */
    private final boolean misOpenMicStatus;

    public HomePageState_isOpenMicStatusAction(boolean isOpenMicStatus) {
        misOpenMicStatus = isOpenMicStatus;
    }

    public boolean isisOpenMicStatus() {
        return misOpenMicStatus;
    }

    @Override
    public String getActionTypeName() {
        return "com.yy.mobile.plugin.homeapi.store.action.HomePageState_isOpenMicStatusAction";
    }
}
