/*
 * Top-level log tag shared by the silent-play test groups.
 */
package com.yy.mobile.abtest.follow.silentplay

const val TAG = "SilentPlayABTest"
