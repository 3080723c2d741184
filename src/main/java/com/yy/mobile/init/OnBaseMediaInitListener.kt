/*
 * Single no-argument callback for code that must follow base-media init.
 */
package com.yy.mobile.init

/**
 * Told once the base-media init step has run.
 */
interface OnBaseMediaInitListener {
    fun onBaseMediaInit()
}
