/*
 * Immutable event payload carrying one flag, set once in the constructor and read through its
 * generated getter.
 */
package com.yy.mobile.event.ui;

import lombok.Getter;

public final class ChangeGotoChannelEventArgs {
    @Getter
    private final boolean gotoChannel;

    public ChangeGotoChannelEventArgs(boolean gotoChannel) {
        this.gotoChannel = gotoChannel;
    }
}
