/*
 * The constants run in order from no room, through entering, to inside.
 */
package com.garvato.core.channel;

/**
 * Where the user stands with the live room, as the channel-state action carries it.
 */
public enum ChannelState {
    No_Channel,
    Entering_Channel,
    In_Channel
}
