/*
 * Sets the package-internal log tag that PluginInitImpl uses in its log lines.
 */
@file:JvmName("PluginInitImplKt")

package com.yy.mobile.init

internal const val TAG = "PluginInitImpl"
