/*
 * Gives the tag image a corner radius of dp10 and the text view a right margin of dp6, as a
 * no-argument callback.
 */
package com.yy.mobile.newlabel

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.yy.mobile.imageloader.NewRoundImageView

internal class NormalLabelTagAndTextLayout(
    private val tagImage: NewRoundImageView,
    private val tvContent: TextView
) : () -> Unit {
    override operator fun invoke() {
        tagImage.setRadius(HomeNewLabelMgr.dp10)
        val layoutParams = tvContent.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.rightMargin = HomeNewLabelMgr.dp6
        // Reassigning the params is what makes the margin change take effect.
        tvContent.layoutParams = layoutParams
    }
}
