/*
 * Maps an integer link-mic type to the icon on a home item, hiding the icon for unknown types.
 */
package com.yy.mobile.plugin.homepage.ui.home.utils

import android.view.View
import android.widget.ImageView

import com.yy.mobile.plugin.homeapi.R

object HomeUIUtils {
    /**
     * Each call sets visibility explicitly, so a view hidden by an earlier call shows again when
     * given type 1 to 5; a null ImageView makes the call do nothing, since every access is
     * null-safe.
     */
    @JvmOverloads
    @JvmStatic
    fun setLinkMicIcon(linkMicIcon: ImageView?, linkMicType: Int, pageId: String = "") {
        when (linkMicType) {
            0 -> {
                linkMicIcon?.visibility = View.GONE
            }
            1 -> {
                linkMicIcon?.visibility = View.VISIBLE
                linkMicIcon?.setImageResource(R.drawable.hp_live_link_mic_icon)
            }
            2 -> {
                linkMicIcon?.visibility = View.VISIBLE
                linkMicIcon?.setImageResource(R.drawable.hp_live_link_mic_mini_icon_se)
            }
            3 -> {
                linkMicIcon?.visibility = View.VISIBLE
                linkMicIcon?.setImageResource(R.drawable.hp_live_link_mul_mini_icon_se)
            }
            4 -> {
                linkMicIcon?.visibility = View.VISIBLE
                linkMicIcon?.setImageResource(R.drawable.ico_disco)
            }
            5 -> {
                linkMicIcon?.visibility = View.VISIBLE
                linkMicIcon?.setImageResource(R.drawable.ico_guess_word)
            }
            else -> {
                linkMicIcon?.visibility = View.GONE
            }
        }
    }

}
