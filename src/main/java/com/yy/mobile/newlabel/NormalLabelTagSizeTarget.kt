/*
 * A Glide target that sizes the tag image to a fixed dp20 height, scales the width to keep the
 * bitmap's aspect ratio, then shows the bitmap.
 */
package com.yy.mobile.newlabel

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.yy.mobile.imageloader.NewRoundImageView

class NormalLabelTagSizeTarget(
    private val tagImage: NewRoundImageView
) : SimpleTarget<Bitmap?>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        // Integer math, multiplied before dividing: if dp20 is 60, a 200x100 bitmap gives
        // 60*200/100 = 120.
        val tagWidth =
            HomeNewLabelMgr.dp20 * resource.width / resource.height
        val layoutParams = tagImage.layoutParams
        layoutParams.width = tagWidth
        layoutParams.height = HomeNewLabelMgr.dp20
        tagImage.layoutParams = layoutParams
        tagImage.setImageBitmap(resource)
    }
}
