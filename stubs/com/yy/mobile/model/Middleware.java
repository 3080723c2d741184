package com.yy.mobile.model;

import com.yy.mobile.model.store.State;

/**
 * Stand-in for the SDK store framework: sees every action before the reducers do; the host's
 * middlewares answer request actions.
 */
public interface Middleware<S extends State> {
    void dispatch(Action action, S state);
}
