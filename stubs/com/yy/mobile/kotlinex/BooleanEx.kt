package com.yy.mobile.kotlinex

/**
 * Stand-in for the SDK's Kotlin extensions: runs [block] when the Boolean is true (and, in the
 * function form, [otherwise] when it is false).
 */
infix fun Boolean.does(block: () -> Unit) {
    if (this) block()
}

@JvmName("doesWhen")
fun does(condition: Boolean, block: () -> Unit) = condition.does(block)

fun does(condition: Boolean, block: () -> Unit, otherwise: () -> Unit) = if (condition) block() else otherwise()

/** True when [a] is greater than [b]. */
fun <T : Comparable<T>> moreThan(a: T, b: T): Boolean = a > b
