/*
 * Event carrying the styled text for the live-notice view and whether it reflects a newly started
 * live.
 */
package com.yy.mobile.plugin.main.events;

import android.text.SpannableStringBuilder;

import com.yy.mobile.ui.basicfunction.livenotice.model.SubscriptionInfo;

public final class ILiveClient_updateLiveNoticeView_EventArgs {

    private final SpannableStringBuilder mBuilder;
    private boolean isNewStartLive;
    /**
     * Public and not set by the constructor, so it stays null unless a sender assigns it after
     * construction.
     */
    public SubscriptionInfo subscriptionInfo;

    public ILiveClient_updateLiveNoticeView_EventArgs(SpannableStringBuilder builder, boolean isNewStartLive) {
        mBuilder = builder;
        this.isNewStartLive = isNewStartLive;
    }

    public SpannableStringBuilder getBuilder() {
        return mBuilder;
    }

    public boolean isNewStartLive() {
        return isNewStartLive;
    }
}
