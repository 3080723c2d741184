package com.yy.mobile.http;

/**
 * Stand-in for the SDK's HTTP success callback.
 */
public interface ResponseListener<T> {
    void onResponse(T response);
}
