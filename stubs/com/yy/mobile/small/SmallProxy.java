package com.yy.mobile.small;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.yy.mobile.util.log.MLog;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the plug-in framework's entry: keeps which plug-ins are active and hands each
 * action to the host's receivers, here a record of the intents it was given.
 */
public class SmallProxy {
    private static final String TAG = "SmallProxy";
    private static final Set<String> ACTIVE = new CopyOnWriteArraySet<>();
    /** Intents handed to the host, in the order they came. */
    public static final List<Intent> STARTED = new CopyOnWriteArrayList<>();
    private static volatile long uid;
    private static volatile Object newActivityMonitor;

    public static boolean isPluginActive(String pluginId) {
        return pluginId != null && ACTIVE.contains(pluginId);
    }

    public static void setPluginActive(String pluginId) {
        ACTIVE.add(pluginId);
    }

    public static void startAction(Intent intent, Activity activity, ViewGroup parentView) {
        MLog.info(TAG, "startAction:" + intent.getAction() + " extras:" + intent.getExtras() + " activity:" + activity);
        STARTED.add(intent);
    }

    public static void startAction(Intent intent, boolean cacheGoalPlugin) {
        MLog.info(TAG, "startAction:" + intent.getAction() + " extras:" + intent.getExtras() + " cache:" + cacheGoalPlugin);
        STARTED.add(intent);
    }

    public static void setUid(long newUid) {
        MLog.info(TAG, "setUid:" + newUid);
        uid = newUid;
    }

    public static long getUid() {
        return uid;
    }

    public static void setNewActivityMonitor(Object monitor) {
        MLog.info(TAG, "setNewActivityMonitor:" + monitor);
        newActivityMonitor = monitor;
    }
}
