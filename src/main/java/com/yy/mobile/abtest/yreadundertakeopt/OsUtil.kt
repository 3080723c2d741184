/*
 * Converts dp to pixels with the system density, rounding to the nearest pixel; for example, 5 dp
 * at density 1.5 gives 8 px.
 */
package com.yy.mobile.abtest.yreadundertakeopt

import android.content.res.Resources

/**
 * Screen unit helpers.
 */
object OsUtil {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
