/*
 * Talks to the async-content server and caches welkin audio. Every request carries the common
 * privacy parameters plus the current source. Reports are fire-and-forget calls that only log the
 * reply code. The recommend call turns a missing payload into an error, while the list call turns
 * it into an empty list. The fake welkin and the current welkin are kept in fields for later
 * reads. Audio is downloaded once per uid and file name on the io scheduler, through a temporary
 * ".part" file, and is later found by url or by scanning the uid's folder.
 */
package com.yy.mobile.asynccontent

import com.garvato.core.UrlSettings
import com.garvato.core.live.livedata.WelkinConfigInfo
import com.garvato.core.utils.CommonParamUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.http.RequestManager
import com.yy.mobile.http.simpleGetNetData
import com.yy.mobile.http.utils.OkhttpFetcher
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * 异步内容天缘 core: the welkin's recommendations and its fake model from the async-content server
 * ([UrlSettings.ASYNC_CONTENT_URL]), the flow reports to it, and the welkin's audio kept on the
 * device's storage, one folder per uid, named after the audio's address.
 */
class AsyncContentCoreImpl : IAsyncContentCore {
    /**
     * Sent with every request built by params, so setAsyncSource must run first for the value to
     * go out.
     */
    private var source = ""
    /**
     * Filled only by a successful requestFakeRecomment; until then the getter returns null.
     */
    private var fakeWelkin: WelkinConfigInfo? = null
    /**
     * Only sentAsyncChatMessage reads it; it does nothing until setAsyncWelkinInfo has run.
     */
    private var welkinInfo: WelkinConfigInfo? = null
    /**
     * Built on first use, so no client is created until a download starts.
     */
    private val audioClient by lazy { OkhttpFetcher.fetch(TAG).build() }

    private fun params(vararg pairs: Pair<String, Any?>) = CommonParamUtil.fillCommonParamPrivacy().apply {
        put("source", source)
        // Null values go out as empty strings, and the rest use toString; for example, resFake
        // true becomes "1".
        pairs.forEach { put(it.first, it.second?.toString() ?: "") }
    }

    private fun report(path: String, vararg pairs: Pair<String, Any?>) {
        // Nobody waits for the result; a reply is logged with its code, and an error goes to the
        // error consumer.
        RequestManager.instance().simpleGetNetData<Any>(UrlSettings.ASYNC_CONTENT_URL + path, params(*pairs))
            .subscribe({ MLog.info(TAG, "$path: ${it.code}") }, RxUtils.errorConsumer(TAG))
    }

    override fun loginReport() = report("/report/login")

    override fun asyncToLiveRoomReport(resid: Long, aid: Long, sid: Long, ssid: Long, nickName: String?) =
        report("/report/liveRoom", "resid" to resid, "aid" to aid, "sid" to sid, "ssid" to ssid, "nickName" to nickName)

    override fun requestRecomment(tags: String, resFake: Boolean): Single<WelkinConfigInfo> =
        RequestManager.instance().simpleGetNetData<WelkinConfigInfo>(UrlSettings.ASYNC_CONTENT_URL + "/welkin/recommend",
            params("tags" to tags, "resFake" to if (resFake) 1 else 0))
            .map { it.data ?: throw IOException("no welkin: ${it.code} ${it.message}") }

    override fun requestRecommendList(tags: String, resFake: Boolean, welkinSwipeNum: Int): Single<MutableList<WelkinConfigInfo>> =
        RequestManager.instance().simpleGetNetData<MutableList<WelkinConfigInfo>>(UrlSettings.ASYNC_CONTENT_URL + "/welkin/recommendList",
            params("tags" to tags, "resFake" to if (resFake) 1 else 0, "welkinSwipeNum" to welkinSwipeNum))
            .map { it.data ?: mutableListOf() }

    override fun requestFakeRecomment() {
        // A failure only logs, so any fake welkin held from before is kept.
        requestRecomment("", true).subscribe({
            MLog.info(TAG, "fake welkin: $it")
            fakeWelkin = it
        }, RxUtils.errorConsumer(TAG))
    }

    override fun getFakeWelkinConfigInfo(): WelkinConfigInfo? = fakeWelkin

    override fun setAsyncSource(source: String) {
        this.source = source
    }

    override fun sentAsyncEvent(resid: Long, aid: Long, sid: Long) =
        report("/report/event", "resid" to resid, "aid" to aid, "sid" to sid)

    override fun sentAsyncChatMessage() {
        val info = welkinInfo ?: return MLog.info(TAG, "sentAsyncChatMessage: no welkin")
        report("/welkin/chatMessage", "resid" to info.resid, "aid" to info.aid, "sid" to info.sid)
    }

    override fun setAsyncWelkinInfo(info: WelkinConfigInfo) {
        welkinInfo = info
    }

    private fun audioFile(uid: String, url: String) =
        File(BasicConfig.getInstance().appContext.filesDir, "welkin_audio/$uid/" + url.substringAfterLast('/').substringBefore('?'))

    override fun downloadWelkinAudio(url: String, uid: String): Completable = Completable.fromAction {
        val file = audioFile(uid, url)
        // An existing file counts as done, so a url is fetched at most once per uid.
        if (file.exists()) return@fromAction
        audioClient.newCall(Request.Builder().url(url).build()).execute().use { rsp ->
            val body = rsp.body()
            // The thrown IOException makes the Completable fail, and no file is written.
            if (!rsp.isSuccessful || body == null) throw IOException("audio ${rsp.code()}: $url")
            file.parentFile?.mkdirs()
            val part = File(file.path + ".part")
            part.outputStream().use { body.byteStream().copyTo(it) }
            part.renameTo(file)
        }
    }.subscribeOn(Schedulers.io())

    override fun findWelkinAudioPathByUid(targetUid: String, url: String?): Single<String> = Single.fromCallable {
        val file = if (url != null) audioFile(targetUid, url)
        else audioFile(targetUid, "").listFiles()?.firstOrNull { !it.name.endsWith(".part") }
        // Anything other than an existing regular file makes the Single fail with an IOException.
        file?.takeIf { it.isFile }?.path ?: throw IOException("no welkin audio of $targetUid")
    }.subscribeOn(Schedulers.io())

    companion object {
        private const val TAG = "AsyncContentCoreImpl"
    }
}
