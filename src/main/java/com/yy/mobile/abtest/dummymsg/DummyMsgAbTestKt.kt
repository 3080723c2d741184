@file:JvmName("DummyMsgAbTestKt")

package com.yy.mobile.abtest.dummymsg

/**
 * 手Y7.35假人消息后续请求 AB实验组
 */

internal const val TAG = "DummyMsgAbTest"
