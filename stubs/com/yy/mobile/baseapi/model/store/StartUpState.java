package com.yy.mobile.baseapi.model.store;

/**
 * Stand-in for the host store's start-up phase.
 */
public enum StartUpState {
    STARTUP_INIT,
    STARTUP_FINISHED
}
