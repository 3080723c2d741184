package com.yy.mobile.http.utils;

import com.yy.mobile.http.RequestManager;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the SDK's OkHttp client factory: a builder that routes like RequestManager.
 */
public class OkhttpFetcher {
    public static OkHttpClient.Builder fetch(String tag) {
        return new OkHttpClient.Builder().addInterceptor(RequestManager.ROUTE);
    }
}
