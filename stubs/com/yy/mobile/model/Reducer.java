package com.yy.mobile.model;

import com.yy.mobile.model.store.State;

/**
 * Stand-in for the SDK store framework: turns an action of its class into a new state.
 */
public interface Reducer<S extends State, A extends StateAction> {
    Class<A> getActionClass();

    S reduce(A action, S originalState);
}
