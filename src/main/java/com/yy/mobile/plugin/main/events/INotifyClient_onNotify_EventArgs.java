/*
 * Event carrying a single NotifyInfo for a notification.
 */
package com.yy.mobile.plugin.main.events;

import com.yy.mobile.ui.notify.NotifyInfo;

public final class INotifyClient_onNotify_EventArgs {

    private final NotifyInfo mInfo;

    public INotifyClient_onNotify_EventArgs(NotifyInfo info) {
        mInfo = info;
    }

    public NotifyInfo getInfo() {
        return mInfo;
    }
}
