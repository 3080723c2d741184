package com.yy.mobile.model;

/**
 * Stand-in for the SDK store framework: an action that a reducer turns into a new state.
 */
public interface StateAction extends Action {
}
