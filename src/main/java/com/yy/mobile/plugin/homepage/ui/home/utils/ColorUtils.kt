/*
 * Validates server colour strings before they are parsed.
 */
package com.yy.mobile.plugin.homepage.ui.home.utils

/**
 * Colour strings from the server.
 */
object ColorUtils {
    /**
     * matches needs the whole string, so "#FFF" or " #FFFFFF" fails.
     */
    private val RGB = Regex("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})")

    /** True for "#RRGGBB" and "#AARRGGBB", the forms Color.parseColor is given here. */
    fun isRGB(color: String?): Boolean = color != null && RGB.matches(color)
}
