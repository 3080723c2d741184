package com.yy.mobile.baseapi;

/**
 * Stand-in for the host's app id: the id the setting `host.appId` gives (default "homepage"), with
 * the platform appended.
 */
public class AppidPlatform {
    public static String getAppIdWithPlatform() {
        return System.getProperty("host.appId", "homepage") + "-android";
    }
}
