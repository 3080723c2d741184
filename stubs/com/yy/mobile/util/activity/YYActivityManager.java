package com.yy.mobile.util.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the host's activity tracker: the host sets its main and current activity.
 */
public enum YYActivityManager {
    INSTANCE;

    private WeakReference<Activity> mainActivity = new WeakReference<>(null);
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public Activity getMainActivity() {
        return mainActivity.get();
    }

    public void setMainActivity(Activity activity) {
        mainActivity = new WeakReference<>(activity);
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }
}
