package com.yy.mobile.http;

import com.google.gson.Gson;

/**
 * Stand-in for the SDK's shared Gson for response envelopes.
 */
public class BaseNetDataUtil {
    private static final Gson GSON = new Gson();

    public static Gson getMGson() {
        return GSON;
    }
}
