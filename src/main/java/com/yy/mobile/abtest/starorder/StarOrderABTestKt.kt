/*
 * Declares the internal TAG that StarOrderABTest1 passes to its MLog calls.
 */
@file:JvmName("StarOrderABTestKt")

package com.yy.mobile.abtest.starorder

internal const val TAG = "StarOrderABTest"
