package com.yy.mobile.baseapi.model.store.action;

import com.yy.mobile.model.StateAction;

/**
 * Stand-in for the host store's action that sets uid.
 */
public class YYState_LoginUidAction implements StateAction {
    private final long uid;

    public YYState_LoginUidAction(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
