/*
 * Puts a ripple on a FrameLayout's foreground, so touches anywhere inside it draw over all its
 * children, whatever they are.
 */
package com.yy.mobile.plugin.homepage.ui.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame whose touches show a ripple over its content (the live card's not-interested overlay).
 */
class RippleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    init {
        // With no content or mask layer, the drawable is only the ripple, tinted white at alpha
        // 0x40 of 0xFF, about a quarter opaque.
        foreground = RippleDrawable(ColorStateList.valueOf(Color.argb(0x40, 0xFF, 0xFF, 0xFF)), null, null)
    }
}
