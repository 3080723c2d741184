/*
 * Turns a size string such as "720*1280" into height divided by width, clamped to the range 0.5 to
 * 2; here 1280/720 gives about 1.78.
 */
package com.garvato.core.shenqu

fun getRatio(dpi: String) : Float {
    return try {
        val dpis = dpi.split(Regex("\\*")).dropLastWhile { it.isEmpty() }.toTypedArray()
        val width = dpis[0].toFloat()
        val height = dpis[1].toFloat()
        val ratio = height / width
        if (ratio > 2f) {
            2f
        } else if (ratio < 0.5f) {
            0.5f
        } else {
            ratio
        }
    } catch (throwable: Throwable) {
        // Any failure, such as a missing part or a non-numeric part, falls back to 0.75.
        0.75f
    }
}
