/*
 * Sets the Java-facing class name for this file's top-level private log tag.
 */
@file:JvmName("DiscoveryNearbyAnchorsABTestKt")

package com.yy.mobile.abtest.discoveryasync

private const val TAG = "DiscoveryNearbyAnchorsABiz"
