/*
 * Contract for an entry view driven by a presenter: avatar and progress visibility with
 * animations, playback progress updates, showing or hiding from a HomePageEnterInfo, reacting to
 * scroll state, and exposing its context, fragment and video container.
 */
package com.yy.mobile.exposure.entry

import android.content.Context
import android.widget.RelativeLayout

import com.yy.mobile.exposure.bean.HomePageEnterInfo
import com.yy.mobile.sniper.EventBaseFragment

interface IEntryView {

    fun visibleAvatar(isVisible: Boolean)

    fun visibleProgress(isVisible: Boolean)

    fun onVideoPlaying()

    /**
     * 视频播放进度变化
     */
    fun onPlayProgressUpdate(progress: Int, length: Int)

    fun setProgressAnim()

    fun updateProgress(progress: Int)

    fun releaseProgress()

    fun dealBaseInfo()

    fun showAvatarWithAnim()

    fun hideAvatarWithAnim()

    fun hide()

    fun show(info: HomePageEnterInfo)

    fun scrollChangeEntryStatus(state: Int)

    fun getContext(): Context?

    fun getFragment(): EventBaseFragment

    fun getVideoContainer(): RelativeLayout

}
