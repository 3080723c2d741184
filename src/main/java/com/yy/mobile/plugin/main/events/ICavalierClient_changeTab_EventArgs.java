/*
 * Event carrying a single int tab type for a tab change.
 */
package com.yy.mobile.plugin.main.events;

public final class ICavalierClient_changeTab_EventArgs {

    private final int mType;

    public ICavalierClient_changeTab_EventArgs(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }
}
