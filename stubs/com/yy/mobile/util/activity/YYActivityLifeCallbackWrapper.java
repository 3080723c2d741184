package com.yy.mobile.util.activity;

import com.yy.mobile.util.log.MLog;

/**
 * Stand-in for the host's activity-lifecycle wrapper, which holds the host's own work until the
 * plug-ins are ready; the host part is not rebuilt, so there is nothing to run.
 */
public enum YYActivityLifeCallbackWrapper {
    INSTANCE;

    public void postCacheRunnable() {
        MLog.info("YYActivityLifeCallbackWrapper", "postCacheRunnable");
    }
}
