package com.yy.mobile.kotlinex

/**
 * Stand-in for the SDK's Kotlin extensions: runs [block] when the Boolean is true.
 */
infix fun Boolean.does(block: () -> Unit) {
    if (this) block()
}
