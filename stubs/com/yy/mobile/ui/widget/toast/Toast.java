package com.yy.mobile.ui.widget.toast;

import android.content.Context;

/**
 * Stand-in for the SDK's toast widget, on the platform's Toast.
 */
public class Toast {
    public static android.widget.Toast makeText(Context context, CharSequence text, int duration) {
        return android.widget.Toast.makeText(context, text, duration);
    }
}
