package com.yy.mobile.baseapi.model.store.action;

import com.yy.mobile.model.StateAction;

/**
 * Stand-in for the host store's action that sets lastLoginUid.
 */
public class YYState_LastLoginUidAction implements StateAction {
    private final long lastLoginUid;

    public YYState_LastLoginUidAction(long lastLoginUid) {
        this.lastLoginUid = lastLoginUid;
    }

    public long getLastLoginUid() {
        return lastLoginUid;
    }
}
