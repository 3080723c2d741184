package com.yy.mobile.http;

import java.util.Map;

/**
 * Stand-in for the SDK's HTTP request parameters.
 */
public interface RequestParam {
    void put(String key, String value);

    void add(String key, String value);

    Map<String, String> getUrlParams();
}
