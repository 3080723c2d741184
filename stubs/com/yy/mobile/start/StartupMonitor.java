package com.yy.mobile.start;

/**
 * Stand-in for the host's start-up timestamps, which the host's splash and ad screens set.
 */
public class StartupMonitor {
    public static long mSplashStartTime;
    public static long mSplashStopTime;
    public static long mAdStartTime;
    public static long mAdStopTime;
    public static long mHomeTime;
}
