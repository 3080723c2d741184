package com.yy.mobile.config;

import android.content.Context;

/**
 * Stand-in for the SDK's app configuration: the host sets the context and the APK build mode.
 */
public class BasicConfig {

    public enum APK_BUILD_MODE { NORMAL, MINI, FULL }

    private static final BasicConfig INSTANCE = new BasicConfig();

    private Context appContext;
    private APK_BUILD_MODE apkBuildMode = APK_BUILD_MODE.NORMAL;
    private boolean debuggable;

    public static BasicConfig getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        appContext = context;
    }

    public APK_BUILD_MODE getApkBuildMode() {
        return apkBuildMode;
    }

    public void setApkBuildMode(APK_BUILD_MODE mode) {
        apkBuildMode = mode;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public boolean isDebugPackage() {
        return debuggable;
    }
}
