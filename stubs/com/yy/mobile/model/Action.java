package com.yy.mobile.model;

/**
 * Stand-in for the SDK store framework: anything dispatched to a store.
 */
public interface Action {
    default String getActionTypeName() {
        return getClass().getName();
    }
}
