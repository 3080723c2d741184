package com.yy.mobile.util;

import android.content.Context;

/**
 * Stand-in for the SDK's unit helper: dp to px with the context's display density.
 */
public class DimenConverter {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
