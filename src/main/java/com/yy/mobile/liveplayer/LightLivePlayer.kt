/*
 * Defines a small live-stream player. Playback starts from channel ids plus stream JSON or from a
 * PlayerConfig, and the player also handles pause, resume, release, a video view and danmu. The
 * shorter play overloads forward to the nine-argument one, so an implementer writes that variant
 * and the config variant.
 */
package com.yy.mobile.liveplayer

import android.content.Context
import android.view.View

import com.yy.mobile.barrage.BarrageMessage
import com.yy.mobile.ui.basicgunview.danmuopengl.DanmakuGLTextureView

interface LightLivePlayer {
    enum class PlayStatus {
        LOADING, STOP, PLAYING
    }

    fun play(
        uid: Long,
        topSid: Long,
        subSid: Long,
        tpl: Long,
        aid: Long,
        videoStreamJson: String, /*flv: xx,hls:xx*/
        needAudio: Boolean,
        needShowDanmu: Boolean
    ) {
        // The danmu line count defaults to 1 here.
        this.play(uid, topSid, subSid, tpl, aid, videoStreamJson, needAudio, needShowDanmu, 1)
    }

    fun play(
        uid: Long,
        topSid: Long,
        subSid: Long,
        tpl: Long,
        aid: Long,
        videoStreamJson: String, /*flv: xx,hls:xx*/
        needAudio: Boolean,
        needShowDanmu: Boolean,
        danmuLine: Int
    )

    fun play(
        uid: Long,
        topSid: Long,
        subSid: Long,
        tpl: Long,
        aid: Long,
        videoStreamJson: String, /*flv: xx,hls:xx*/
        needAudio: Boolean
    ) {
        // Danmu display defaults to off, and the call chains on to the nine-argument overload.
        this.play(uid, topSid, subSid, tpl, aid, videoStreamJson, needAudio, false)
    }

    fun play(config: PlayerConfig)
    fun pause()
    fun resume()
    /**
     * Nullable, so callers must handle the case where no view is returned.
     */
    fun getVideoView(context: Context): View?
    fun setPlayStatusListener(listener: (status: PlayStatus) -> Unit)
    fun release()
    fun getDanmuList(): List<BarrageMessage>?
    val danmuView: DanmakuGLTextureView?

    fun needRePlay(topSid: Long, subSid: Long): Boolean?
}
