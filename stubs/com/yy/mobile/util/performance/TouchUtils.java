package com.yy.mobile.util.performance;

/**
 * Stand-in for the SDK's touch state, kept for its performance reports: whether the last press
 * was released and whether a new press came.
 */
public class TouchUtils {
    public static volatile boolean performActionUp = true;
    public static volatile boolean hasNewActionDown = false;
}
