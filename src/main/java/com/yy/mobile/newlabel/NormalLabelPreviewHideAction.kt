/*
 * Hides the preview image and sets the text view's left margin to dp6, as a no-argument function
 * object usable wherever a () -> Unit callback is expected.
 */
package com.yy.mobile.newlabel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

internal class NormalLabelPreviewHideAction(
    private val preImage: ImageView,
    private val tvContent: TextView
) : () -> Unit {
    override operator fun invoke() {
        preImage.visibility = View.GONE
        // The cast requires tvContent's parent to be a ConstraintLayout.
        val layoutParams = tvContent.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftMargin = HomeNewLabelMgr.dp6
        tvContent.layoutParams = layoutParams
    }
}
