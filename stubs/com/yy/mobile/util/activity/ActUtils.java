package com.yy.mobile.util.activity;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the SDK's activity helpers.
 */
public class ActUtils {
    /** False for null and for an Activity that is finishing or destroyed. */
    public static boolean checkContextValid(Context context) {
        if (context == null) return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
