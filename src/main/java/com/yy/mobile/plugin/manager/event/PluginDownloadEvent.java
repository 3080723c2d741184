/*
 * Plain holder pairing a plugin id with a success flag; both fields are public and set by the
 * constructor.
 */
package com.yy.mobile.plugin.manager.event;

public class PluginDownloadEvent {
    public String pluginId;
    public boolean isSuccess;

    public PluginDownloadEvent(String pluginId, boolean isSuccess) {
        this.pluginId = pluginId;
        this.isSuccess = isSuccess;
    }
}
