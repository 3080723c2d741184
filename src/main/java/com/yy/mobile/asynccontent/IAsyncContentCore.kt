package com.yy.mobile.asynccontent

import com.garvato.core.live.livedata.WelkinConfigInfo
import io.reactivex.Completable
import io.reactivex.Single

/**
 * 某些 push 和 deeplink 会跳转到主页的特定 tab
 * 此接口描述了
 * 1. 会跳转到特定 tab 的所有场景的通用接口：可以有哪些参数传过来，处理异步内容天缘的标志等
 * 2. 处理异步内容天缘的相关场景接口
 */
interface IAsyncContentCore {
    /**
     * 登录行为上报
     */
    fun loginReport()

    /**
     * 异步内容天缘从用户点击到进去直播间的流程上报
     */
    fun asyncToLiveRoomReport(resid: Long, aid: Long, sid: Long, ssid: Long, nickName : String?)

    /**
     * 异步内容天缘 ： 拉取推荐列表
     */
    fun requestRecomment(tags: String, resFake : Boolean = false): Single<WelkinConfigInfo>

    /**
     * 异步内容天缘 ： 拉取推荐列表（多条）
     */
    fun requestRecommendList(tags: String = "",
                             resFake: Boolean = false, welkinSwipeNum : Int = 0): Single<MutableList<WelkinConfigInfo>>
    /**
     * 异步内容天缘 ： 保存服务端返回的伪Model
     */
    fun requestFakeRecomment()

    /**
     * 异步内容天缘 ： 拿伪Model
     */
    fun getFakeWelkinConfigInfo(): WelkinConfigInfo?

    /**
     * set异步入口
     */
    fun setAsyncSource(source: String)

    /**
     * 异步内容天缘 ： 流程打点
     */
    fun sentAsyncEvent(resid: Long, aid: Long, sid: Long)

    /**
     * 异步内容天缘 ： 流程拿贴片播放失败等拿不到背景的异常，为了避免其他功能的处理方式，需要发相应的im消息到客户端
     */
    fun sentAsyncChatMessage()

    /**
     * 异步内容天缘 ： 设置该模板信息
     */
    fun setAsyncWelkinInfo(info : WelkinConfigInfo)

    /**
     * 异步内容天缘 ： 下载语音
     */
    fun downloadWelkinAudio(url: String, uid: String): Completable

    /**
     * 异步内容天缘 ：获取语音播放
     *
     * @return 语音播放文件地址
     */
    fun findWelkinAudioPathByUid(targetUid: String, url: String? = null): Single<String>
}
