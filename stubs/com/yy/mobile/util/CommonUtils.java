package com.yy.mobile.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Stand-in for the SDK's common helpers.
 */
public class CommonUtils {
    public static SimpleDateFormat getSimpleDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }
}
