package com.yy.mobile.event.ui;

/**
 * Stand-in for the live room's event: its living layout was shown or hidden, in a channel or not.
 */
public class ChannelLivingLayoutStateEvent {
    private final boolean isChannel;
    private final boolean isVisibility;

    public ChannelLivingLayoutStateEvent(boolean isChannel, boolean isVisibility) {
        this.isChannel = isChannel;
        this.isVisibility = isVisibility;
    }

    public boolean isChannel() {
        return isChannel;
    }

    public boolean isVisibility() {
        return isVisibility;
    }
}
