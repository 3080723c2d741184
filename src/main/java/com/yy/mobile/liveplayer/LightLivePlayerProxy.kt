/*
 * Routes live-player calls through one registered implementation class. The host calls delegate
 * with a class implementing LightLivePlayer, which stores it in shared companion state and emits
 * true on readySubject. getInstance then creates a fresh player from that class by reflection and
 * wraps it. Each wrapper method logs the call and forwards it to the wrapped player; when there is
 * no player it logs an error and does nothing or returns null. Callers should wait for
 * readySubject, or check getInstance for null, before playing.
 */
package com.yy.mobile.liveplayer

import android.content.Context
import android.view.View
import com.yy.mobile.barrage.BarrageMessage
import com.yy.mobile.ui.basicgunview.danmuopengl.DanmakuGLTextureView
import com.yy.mobile.util.log.MLog
import io.reactivex.subjects.BehaviorSubject

/**
 * The wrapped player is fixed at construction, and because the constructor is private, instances
 * come only from buildLivePlayerProxy.
 */
class LightLivePlayerProxy private constructor (private val player: LightLivePlayer?) : LightLivePlayer {
    companion object {
        const val TAG = "LightLivePlayerProxy"

        /**
         * Shared by every proxy the companion builds; it stays null until delegate runs, and a
         * later delegate call replaces it for proxies built afterwards.
         */
        private var playerClass: Class<*>? = null

        /**
         * A BehaviorSubject replays its latest value, so a subscriber that arrives after delegate
         * still receives true at once.
         */
        val readySubject : BehaviorSubject<Boolean> = BehaviorSubject.create()

        @JvmStatic
        fun getInstance() : LightLivePlayerProxy? {
            return buildLivePlayerProxy()
        }

        @JvmStatic
        fun delegate (clz: Class<*>) {
            MLog.info(TAG,"delegate: ${clz.simpleName}")
            playerClass = clz
            readySubject.onNext(true)
        }

        private fun buildLivePlayerProxy() : LightLivePlayerProxy? {

            return if (playerClass == null) {
                MLog.error(TAG, "Please specific delegate player")
                null
            } else {
                // newInstance needs a public no-argument constructor, and a class that does not
                // implement LightLivePlayer fails the cast with ClassCastException instead of
                // yielding null.
                LightLivePlayerProxy(playerClass?.newInstance() as LightLivePlayer)
            }
        }
    }

    override fun play(uid: Long, topSid: Long, subSid: Long, tpl: Long, aid: Long, videoStreamJson: String, needAudio: Boolean, needShowDanmu: Boolean, danmuLine: Int) {
        MLog.info(TAG,"play topSid: $topSid, subSid:$subSid, uid:$uid, aid:$aid," +
                "videoStreamJson:$videoStreamJson, needAudio:$needAudio "+
                "needShowDanmu:$needShowDanmu danmuLines:$danmuLine")

        if (player == null) {
            MLog.error(TAG, "LivePlayer is not ready!!")
            return
        } else {
            player.play(uid, topSid, subSid, tpl,aid, videoStreamJson, needAudio, needShowDanmu, danmuLine)
        }
    }

    /**
     * Unlike the other forwarding calls, this overload does not write an info log first.
     */
    override fun play(config: PlayerConfig) {
        if (player == null) {
            MLog.error(TAG, "LivePlayer is not ready!!")
            return
        } else {
            player.play(config)
        }
    }

    override fun pause() {
        MLog.info(TAG,"pause")
        if (player == null) {
            MLog.error(TAG, "LivePlayer is not ready!!")
            return
        } else {
            player.pause()
        }
    }

    override fun resume() {
        MLog.info(TAG,"resume")
        if (player == null) {
            MLog.error(TAG, "LivePlayer is not ready!!")
            return
        } else {
            player.resume()
        }
    }

    override fun getVideoView(context: Context): View? {
        MLog.info(TAG,"getVideoView")
        return if (player == null) {
            MLog.error(TAG, "LivePlayer is not ready!!")
            null
        } else {
            player.getVideoView(context)
        }
    }

    override fun setPlayStatusListener(listener: ((LightLivePlayer.PlayStatus) ->  Unit)) {
        MLog.info(TAG,"setPlayStatusListener")
        if (player == null) {
            MLog.error(TAG, "LivePlayer is not ready!!")
            return
        } else {
            player.setPlayStatusListener(listener)
        }
    }

    override fun release() {
        MLog.info(TAG,"release")
        if (player == null) {
            MLog.error(TAG, "LivePlayer is not ready!!")
            return
        } else {
            player.release()
        }
    }

    override fun getDanmuList(): List<BarrageMessage>? {
        MLog.info(TAG,"getDanmuList")
        return if (player == null) {
            MLog.error(TAG, "LivePlayer is not ready!!")
            null
        } else {
            player.getDanmuList()
        }
    }

    override val danmuView: DanmakuGLTextureView? get() {
        MLog.info(TAG,"getDanmuView")
        return if (player == null)  {
            MLog.error(TAG, "LivePlayer is not ready!!")
            null
        } else {
            player.danmuView
        }
    }

    /**
     * Returns null, not false, when no player is wrapped, so callers can tell "not ready" apart
     * from "no replay needed".
     */
    override fun needRePlay(topSid: Long, subSid: Long): Boolean? {
        MLog.info(TAG,"needRePlay")
        return if (player == null) {
            MLog.error(TAG,"LivePlayer is not ready!!")
             null
        } else {
            player.needRePlay(topSid, subSid)
        }
    }

}
