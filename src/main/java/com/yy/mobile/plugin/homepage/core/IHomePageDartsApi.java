/*
 * Looks up a core instance for a class through DartsApi.getDartsNullable, returning null for a
 * null class or whenever that lookup yields null, and logging each such miss with the class.
 */
package com.yy.mobile.plugin.homepage.core;

import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.mobile.util.log.MLog;

public class IHomePageDartsApi {
    public static <T> T getCore(Class<T> cls) {
        if (cls == null) {
            return null;
        }

        T core = DartsApi.getDartsNullable(cls);
        if (core == null) {
            MLog.info("IHomePageDartsApi[getCore]", "getCore from old method --> core = " + cls);
        }
        return core;
    }
}
