/*
 * Plain holder pairing a plugin id with a success flag; both fields are public and mutable.
 */
package com.yy.mobile.plugin.manager.event;

public class PluginActiveEvent {
    public String pluginId;
    public boolean isSuccess;

    public PluginActiveEvent(String pluginId, boolean isSuccess) {
        this.pluginId = pluginId;
        this.isSuccess = isSuccess;
    }
}
