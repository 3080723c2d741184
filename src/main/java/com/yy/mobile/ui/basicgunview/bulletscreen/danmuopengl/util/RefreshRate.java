/*
 * Caches the default display's refresh rate in a static field on the first query, falling back to
 * 60 when the reading is non-positive or the lookup throws.
 */
package com.yy.mobile.ui.basicgunview.bulletscreen.danmuopengl.util;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;

public class RefreshRate {

    /**
     * Zero marks the value as not yet measured.
     */
    public static float mRefreshRate = 0;

    public static float getRefreshRate() {
        if (mRefreshRate != 0) {
            return mRefreshRate;
        }
        try {
            WindowManager wm = (WindowManager) BasicConfig.getInstance()
                    .getAppContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            float fpsLimit = display.getRefreshRate();

            mRefreshRate = fpsLimit > 0 ? fpsLimit : 60;
        } catch (Throwable e) {
            MLog.info("RefreshRate", "error====getRefreshRate");
            // A failure also caches 60, so later calls skip the lookup.
            mRefreshRate = 60;
        }
        MLog.info("RefreshRate", "fpsLimit===" + mRefreshRate);
        return mRefreshRate;
    }

}
