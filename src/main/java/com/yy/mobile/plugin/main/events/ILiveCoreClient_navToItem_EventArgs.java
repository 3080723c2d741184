/*
 * Event carrying the position of the item to navigate to.
 */
package com.yy.mobile.plugin.main.events;

public final class ILiveCoreClient_navToItem_EventArgs {

    private final int mPosition;

    public ILiveCoreClient_navToItem_EventArgs(int position) {
        mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }
}
