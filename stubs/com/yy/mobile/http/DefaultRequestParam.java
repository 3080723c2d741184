package com.yy.mobile.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the SDK's default request parameters: an ordered map of query parameters.
 */
public class DefaultRequestParam implements RequestParam {
    private final Map<String, String> params = new LinkedHashMap<>();

    @Override
    public void put(String key, String value) {
        params.put(key, value);
    }

    @Override
    public void add(String key, String value) {
        params.put(key, value);
    }

    @Override
    public Map<String, String> getUrlParams() {
        return params;
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
