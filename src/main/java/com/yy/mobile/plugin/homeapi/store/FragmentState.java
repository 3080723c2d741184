/*
 * Four states, declared in lifecycle order from creation to destruction.
 */
package com.yy.mobile.plugin.homeapi.store;

/**
 * Lifecycle state of the home fragment, kept in HomePageState.
 */
public enum FragmentState {
    CREATED, RESUMED, PAUSED, DESTROYED
}
