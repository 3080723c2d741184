/*
 * Writes a count string to a TextView, showing null as empty text, and sets newHotIcon as its left
 * drawable once that icon has been assigned.
 */
package com.garvato.core.live.rank

import android.graphics.drawable.Drawable
import android.widget.TextView

object HotRank {
    const val TAG = "HotRank"

    var newHotIcon: Drawable? = null

    fun setUserCount(tvUserCount: TextView?, countStr: String?) {
        tvUserCount?.text = countStr?:""
        if (newHotIcon == null) {
            return
        }
        tvUserCount?.setCompoundDrawablesWithIntrinsicBounds(
            newHotIcon, null, null, null
        )
    }
}
