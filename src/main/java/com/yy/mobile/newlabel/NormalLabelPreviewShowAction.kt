/*
 * Makes the preview image visible, loads tagInfo.tagPreImg into it as a bitmap through Glide, and
 * sets the text view's left margin to dp4. NormalLabelPreviewHideAction undoes the visibility and
 * sets the margin to dp6.
 */
package com.yy.mobile.newlabel

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.garvato.core.live.livedata.HomeItemLabelInfo

internal class NormalLabelPreviewShowAction(
    private val preImage: ImageView,
    private val context: Context,
    private val tagInfo: HomeItemLabelInfo,
    private val tvContent: TextView
) : () -> Unit {
     override operator fun invoke() {
        preImage.visibility = View.VISIBLE
        // The bitmap may be delivered after invoke returns, so the image can be visible but empty
        // until onResourceReady runs.
        Glide.with(context).asBitmap().load(tagInfo.tagPreImg)
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    preImage.setImageBitmap(resource)
                }
            })
        // The cast requires a ConstraintLayout parent, and assigning the params back is what
        // applies the new margin.
        val layoutParams = tvContent.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftMargin = HomeNewLabelMgr.dp4
        tvContent.layoutParams = layoutParams
    }
}
