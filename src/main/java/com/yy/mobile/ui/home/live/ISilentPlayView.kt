/*
 * Controls a silent player; both play arguments default to null.
 */
package com.yy.mobile.ui.home.live

interface ISilentPlayView {
    fun initPlayer()
    fun play(isScrollUp: Boolean? = null, from: String? = null)
    fun stopPlaying()
    fun loading()
    fun playing()
    fun releasePlayer()
}
