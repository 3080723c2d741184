package com.yy.mobile.plugin.homeapi.core.direct2live

/**
 * Reports statistics for the direct-to-live flow; aid and sid are passed as strings.
 */
interface IDirect2LiveStatisticCore {
    /**
     * 请求直接进入接口完成后上报
     * @param status 直接进入是否成功 0-成功，1-失败，2-超时
     * @param failReason 失败原因
     */
    fun sendNavToLiveRoomEvent(status: Int, failReason: String)

    /**
     * 进入直接进入后点击画面成功进入直播间的事件
     *
     * @param aid 活动id
     * @param sid 频道id
     */
    fun sendOnLiveShowOrSlideEvent(aid: String, sid: String)

    /**
     * 点了继续播放，展示进入直播间图标
     */
    fun sendPlayIconShowingEvent(aid: String, sid: String)

    /**
     * 点击进入直播间图标
     */
    fun sendPlayIconClickEvent(aid: String, sid: String)
}
