/*
 * Renders a home item's live tag in the new style. The TextView is hidden when the tag text is
 * empty or the style is 0. Otherwise LivingClientConstant.setLiveTagTextInternal applies the text
 * and a background, and each branch then sets the text colour and the icon for its style.
 */
package com.yy.mobile.abtest.onepiececover

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.duowan.mobile.main.annotation.IntKindValue
import com.yy.mobile.plugin.homeapi.R
import com.yy.mobile.plugin.homeapi.ui.home.LivingClientConstant
import com.garvato.core.live.livedata.HomeItemInfo

/**
 * @Description: 新样式，使用新标签
 */
@IntKindValue(1)
class OnepieceCoverABTest1 : OnepieceCoverABTest() {

    override fun setTag(mContext: Context, liveTag: TextView, itemInfo: HomeItemInfo) {
        val tagStyle = itemInfo.tagStyle
        val tag = itemInfo.tag
        // TextUtils.isEmpty is true for both null and "", so a missing tag hides the view before
        // the style is checked; for example, a null tag with tagStyle 3 ends up GONE.
        if (TextUtils.isEmpty(tag)) {
            liveTag.visibility = View.GONE
            return
        }
        val drawable: Drawable?
        val leftImg = R.drawable.home_btn_onepiece_tag_newstyle
        when (tagStyle) {
            TAG_STYLE_NONE -> liveTag.visibility = View.GONE
            TAG_STYLE_2 -> {
                LivingClientConstant.setLiveTagTextInternal(mContext, liveTag, tagStyle, tag, leftImg)
                liveTag.setTextColor(mContext.resources.getColor(R.color.color_white))
                // Passing four nulls clears any icon left on this TextView by an earlier call.
                liveTag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            TAG_STYLE_3 -> {
                LivingClientConstant.setLiveTagTextInternal(mContext, liveTag, tagStyle, tag, leftImg)
                liveTag.setTextColor(mContext.resources.getColor(R.color.color_black))
                drawable = mContext.resources.getDrawable(R.drawable.hp_home_btn_hot)
                // The first argument is the left drawable, so the hot icon sits before the text.
                liveTag.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
            TAG_STYLE_4 -> { //Q币标签
                LivingClientConstant.setLiveTagTextInternal(mContext, liveTag, tagStyle, tag, R.drawable.home_btn_onepiece_tag_newstyle)
                liveTag.setTextColor(mContext.resources.getColor(R.color.color_black))
                drawable = mContext.resources.getDrawable(R.drawable.img_bg_onepiece_qtag_newstyle)
                // The third argument is the right drawable, so this icon follows the text.
                liveTag.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
            TAG_STYLE_5 -> { //LBS标签，白色文字 ，灰色背景
                LivingClientConstant.setLiveTagTextInternal(mContext, liveTag, tagStyle, tag, R.drawable.shape_radius_2_soild_66000000)
                // White comes from Color.WHITE here, not from a colour resource as in the other
                // branches.
                liveTag.setTextColor(Color.WHITE)
                drawable = mContext.resources.getDrawable(R.drawable.ic_lbs)
                liveTag.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
            TAG_STYLE_1 -> {
                LivingClientConstant.setLiveTagTextInternal(mContext, liveTag, tagStyle, tag, leftImg)
                liveTag.setTextColor(mContext.resources.getColor(R.color.color_black))
                liveTag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            else -> {
                LivingClientConstant.setLiveTagTextInternal(mContext, liveTag, tagStyle, tag, leftImg)
                liveTag.setTextColor(mContext.resources.getColor(R.color.color_black))
                liveTag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    override fun getName(): String {
        return "新样式"
    }

}
