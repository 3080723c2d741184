package com.yy.mobile.model.store;

/**
 * Stand-in for the SDK store framework: the base of an immutable store state.
 */
public abstract class State {

    protected State(Builder<?> builder) {
    }

    public abstract static class Builder<S extends State> {
        public abstract S build();
    }
}
