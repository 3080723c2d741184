/*
 * Holds the action name and the URL extra key for navigation requests that carry their target as a
 * string.
 */
package com.yy.mobile.plugin.homeapi;

public final class Actions {

    /**
     * 处理 String 型导航请求
     */
    public static final String ACTION_HANDLE_NAV_STRING = "HANDLE_NAV";

    /**
     * String 型导航请求参数
     */
    public static final String EXTRA_HANDLE_NAV_STRING_URL = "HANDLE_NAV_URL";


    private Actions() {

    }

}
