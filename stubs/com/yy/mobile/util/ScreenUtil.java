package com.yy.mobile.util;

import android.content.res.Resources;

/**
 * Stand-in for the SDK's screen helper: sizes of the device's display.
 */
public class ScreenUtil {

    private static final ScreenUtil INSTANCE = new ScreenUtil();

    public static ScreenUtil getInstance() {
        return INSTANCE;
    }

    public int getWidthPixels() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
