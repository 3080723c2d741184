package com.yy.mobile.model;

/**
 * Stand-in for the SDK store framework: a request that a middleware answers with an R.
 */
public interface ReqAction<R> extends Action {
}
