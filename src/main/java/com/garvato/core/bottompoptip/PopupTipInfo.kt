/*
 * Collects the display settings for one popup tip: message styling, arrow look, offsets,
 * cancelability, display time and priority. Each fluent setter writes one field and returns the
 * same instance, so calls can be chained. Sizes are kept as a TipSize value and unit pair and
 * become pixels only when getDimension runs TypedValue.applyDimension.
 */
package com.garvato.core.bottompoptip

import android.content.Context
import android.util.TypedValue
import androidx.annotation.DrawableRes
import com.yy.mobile.config.BasicConfig

/**
 * Priority is fixed at construction; the one-argument constructor at the end supplies
 * PopupTipPriority.DEFAULT.
 */
class PopupTipInfo(msg: String, val priority: PopupTipPriority) {

    class TipText(val msg: String) {
        var textSize: TipSize? = null
        var textColor: Int? = null
        var backgroundRes: Int? = null
        var width: TipSize? = null
        var height: TipSize? = null
    }

    class TipArrow {
        var show: Boolean = true
        var imageRes: Int? = null
        var imageUrl: String? = null
        var yOffset: TipSize? = null
        var width: TipSize? = null
        var height: TipSize? = null
    }

    class TipSize(val value: Float, val unit: Int) {
        /**
         * Lets whole-number sizes and offsets, such as -5, be passed without a Float conversion.
         */
        constructor(offset: Int, unit: Int) : this(offset.toFloat(), unit)

        /**
         * With TipSize(-5, COMPLEX_UNIT_DIP) and a display density of 2.0, this returns -10
         * pixels.
         */
        fun getDimension(context: Context): Float {
            return TypedValue.applyDimension(this.unit, this.value, context.resources.displayMetrics)
        }

        /**
         * Does the same conversion, but reads display metrics from the application context held by
         * BasicConfig.
         */
        fun getDimension(): Float {
            val context = BasicConfig.getInstance().appContext
            return TypedValue.applyDimension(this.unit, this.value, context.resources.displayMetrics)
        }
    }

    val tipText = TipText(msg)
    val arrow = TipArrow()
    var xOffset: TipSize? = null
    /**
     * Unless overridden, the tip shifts vertically by -5 dp, and no horizontal offset is set.
     */
    var yOffset: TipSize? = TipSize(-5, TypedValue.COMPLEX_UNIT_DIP)
    var cancelable: Boolean = false
    var showPopupTime: Int = 0

    fun cancelable(cancelable: Boolean): PopupTipInfo {
        this.cancelable = cancelable
        return this
    }

    fun withTextBackground(@DrawableRes imageRes: Int): PopupTipInfo {
        tipText.backgroundRes = imageRes
        return this
    }

    /**
     * The unit defaults to pixels, so textWidth(100) means 100 px; arrowWidth and arrowHeight
     * require an explicit unit.
     */
    fun textWidth(width: Int, unit: Int = TypedValue.COMPLEX_UNIT_PX): PopupTipInfo {
        tipText.width = TipSize(width, unit)
        return this
    }

    fun textHeight(height: Int, unit: Int = TypedValue.COMPLEX_UNIT_PX): PopupTipInfo {
        tipText.height = TipSize(height, unit)
        return this
    }

    fun showArrow(show: Boolean): PopupTipInfo {
        arrow.show = show
        return this
    }

    fun withArrow(@DrawableRes arrowRes: Int): PopupTipInfo {
        arrow.imageRes = arrowRes
        return this
    }

    /**
     * Stores the URL beside any imageRes set earlier; neither overload clears the other.
     */
    fun withArrow(arrowUrl: String): PopupTipInfo {
        arrow.imageUrl = arrowUrl
        return this
    }

    fun arrowWidth(width: Int, unit: Int): PopupTipInfo {
        arrow.width = TipSize(width, unit)
        return this
    }

    fun arrowHeight(height: Int, unit: Int): PopupTipInfo {
        arrow.height = TipSize(height, unit)
        return this
    }

    fun withTextSize(textSize: Int, unit: Int = TypedValue.COMPLEX_UNIT_PX): PopupTipInfo {
        tipText.textSize = TipSize(textSize, unit)
        return this
    }

    fun withTextColor(color: Int): PopupTipInfo {
        tipText.textColor = color
        return this
    }

    /**
     * The value is stored as given; zero is the starting value.
     */
    fun showPopupTime(time: Int): PopupTipInfo {
        showPopupTime = time
        return this
    }

    fun horizontalOffSet(offset: Int, unit: Int = TypedValue.COMPLEX_UNIT_PX): PopupTipInfo {
        this.xOffset = TipSize(offset, unit)
        return this
    }

    fun verticalOffSet(offset: Int, unit: Int = TypedValue.COMPLEX_UNIT_PX): PopupTipInfo {
        this.yOffset = TipSize(offset, unit)
        return this
    }

    constructor(msg: String) : this(msg, PopupTipPriority.DEFAULT)
}
