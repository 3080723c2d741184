package com.yy.mobile.baseapi.model.store.action;

import com.yy.mobile.model.StateAction;

/**
 * Stand-in for the host store's action that sets channelState.
 */
public class YYState_ChannelStateAction implements StateAction {
    private final com.garvato.core.channel.ChannelState channelState;

    public YYState_ChannelStateAction(com.garvato.core.channel.ChannelState channelState) {
        this.channelState = channelState;
    }

    public com.garvato.core.channel.ChannelState getChannelState() {
        return channelState;
    }
}
