/*
 * Contract for a view holder that exposes its view, page, bound item and playback start and stop.
 */
package com.yy.mobile.plugin.homepage.ui.home.holder

import android.view.View

import com.garvato.core.live.livedata.HomeItemInfo

interface SilentPlayBaseViewHolder {
    val container: View
    val isCurrentPager: Boolean
    val pageId: String
    val bindData: HomeItemInfo

    fun playVideo()

    fun stopVideo()

}
