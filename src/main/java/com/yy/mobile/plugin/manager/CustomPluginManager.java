/*
 * Singleton front for plugin state: active checks go to SmallProxy and activation requests go to
 * PluginUpdateProxy.
 */
package com.yy.mobile.plugin.manager;

import android.text.TextUtils;

import com.yy.mobile.small.SmallProxy;
import com.yy.mobile.util.log.MLog;

import io.reactivex.Flowable;

public enum CustomPluginManager {
    INSTANCE;

    private static final String TAG = "CustomPluginManager";


    /**
     * Null or empty ids return false without asking SmallProxy.
     */
    public boolean checkPluginIsActive(String pluginId) {
        if (TextUtils.isEmpty(pluginId)) {
            return false;
        }
        boolean isActive = SmallProxy.isPluginActive(pluginId);
        MLog.info(TAG, "checkPluginIsActive->pluginId: %s, isActive: %s", pluginId, isActive);
        return isActive;
    }

    public Flowable<Boolean> activePlugin(String pluginId, int activePriority) {
        MLog.info(TAG, "activePlugin->pluginId:" + pluginId);
        // When the activation completes, the result is a single emission of true; errors pass
        // through unchanged.
        return PluginUpdateProxy.INSTANCE.activePlugin(pluginId).toSingleDefault(true).toFlowable();
    }


    /**
     * Same query as checkPluginIsActive, but without the empty check or the logging.
     */
    public boolean isPluginActive(String pluginId) {
        return SmallProxy.isPluginActive(pluginId);
    }
}
