package com.yy.mobile.http;

/**
 * Stand-in for the SDK's HTTP failure callback.
 */
public interface ResponseErrorListener {
    void onErrorResponse(Exception error);
}
