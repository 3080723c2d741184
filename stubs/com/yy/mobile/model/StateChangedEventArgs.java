package com.yy.mobile.model;

import com.yy.mobile.model.store.State;

/**
 * Stand-in for the SDK store framework: one dispatched action and the state it left.
 */
public class StateChangedEventArgs<S extends State> {
    public final Action action;
    public final S state;

    public StateChangedEventArgs(Action action, S state) {
        this.action = action;
        this.state = state;
    }
}
