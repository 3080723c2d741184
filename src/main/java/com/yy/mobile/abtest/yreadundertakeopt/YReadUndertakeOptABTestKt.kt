/*
 * Holds a private log tag string that is visible only within this file.
 */
package com.yy.mobile.abtest.yreadundertakeopt

private val TAG = "YReadUndertakeOptABTest"
