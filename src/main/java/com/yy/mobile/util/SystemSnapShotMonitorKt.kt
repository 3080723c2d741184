/*
 * Defines the log tag used by SystemSnapShotMonitor and its file observer.
 */
@file:JvmName("SystemSnapShotMonitorKt")

package com.yy.mobile.util

internal var TAG = "SystemSnapShotMonitor"
