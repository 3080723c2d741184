package com.yy.immersion;

import android.os.Build;

/**
 * Stand-in for the SDK's immersive status bar helper: pages draw under a translucent status bar
 * on the systems that have one (Android 4.4 and later), so they pad their top by its height.
 */
public class ImmersionBar {
    public static boolean needHandleStatusBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
