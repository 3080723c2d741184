package com.yy.mobile;

import android.content.Context;

/**
 * Stand-in for the SDK's app package helpers.
 */
public class BaseAPPPackageUtil {
    /** The app's label, as the package manager gives it. */
    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
