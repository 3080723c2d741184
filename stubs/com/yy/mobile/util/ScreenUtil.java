package com.yy.mobile.util;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Stand-in for the SDK's screen helper: sizes of the device's display.
 */
public class ScreenUtil {

    private static final ScreenUtil INSTANCE = new ScreenUtil();

    public static ScreenUtil getInstance() {
        return INSTANCE;
    }

    /** The height of the system status bar in px (0 when the system names none). */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public int getWidthPixels() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    private DisplayMetrics windowMetrics;

    /** Takes the window size from the activity's display. */
    public void init(Activity activity) {
        windowMetrics = activity.getResources().getDisplayMetrics();
    }

    private DisplayMetrics metrics() {
        return windowMetrics != null ? windowMetrics : Resources.getSystem().getDisplayMetrics();
    }

    public int getWindowWidthPixels() {
        return metrics().widthPixels;
    }

    public int getWindowHeightPixels() {
        return metrics().heightPixels;
    }

    public int dip2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }
}
