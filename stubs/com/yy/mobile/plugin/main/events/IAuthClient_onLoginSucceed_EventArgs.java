package com.yy.mobile.plugin.main.events;

/**
 * Stand-in for the sign-in service's event: a user signed in.
 */
public class IAuthClient_onLoginSucceed_EventArgs {
    private final long uid;

    public IAuthClient_onLoginSucceed_EventArgs(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
