/*
 * Immutable StateAction holding one int count, read back through getunreadNumForIm and identified
 * by a fixed type-name string.
 */
package com.yy.mobile.plugin.homeapi.store.action;

import com.yy.mobile.model.StateAction;

public class HomePageState_unreadNumForImAction implements StateAction {
    private final static String TAG = "HomePageState_unreadNumForImAction";
    /**
     * This is primitive and final, and no bounds are checked, so any int is kept as given.
     */
    private final int munreadNumForIm;

    public HomePageState_unreadNumForImAction(int unreadNumForIm) {
        munreadNumForIm = unreadNumForIm;
    }

    public int getunreadNumForIm() {
        return munreadNumForIm;
    }

    @Override
    public String getActionTypeName() {
        return "com.yy.mobile.plugin.homeapi.store.action.HomePageState_unreadNumForImAction";
    }
}
