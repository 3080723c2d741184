package com.yy.mobile.baseapi.model.store.action;

import com.yy.mobile.model.StateAction;

/**
 * Stand-in for the host store's action that sets startUpState.
 */
public class YYState_StartUpStateAction implements StateAction {
    private final com.yy.mobile.baseapi.model.store.StartUpState startUpState;

    public YYState_StartUpStateAction(com.yy.mobile.baseapi.model.store.StartUpState startUpState) {
        this.startUpState = startUpState;
    }

    public com.yy.mobile.baseapi.model.store.StartUpState getStartUpState() {
        return startUpState;
    }
}
