/*
 * Holds one pulled push item parsed from JSON fields. Its payload string is turned into a
 * NotifyInfo only when first asked for, and the result is cached in a private property that
 * obtainNotifyInfo exposes.
 */
package com.yy.mobile.abtest.innerpushandim

import com.google.gson.annotations.SerializedName
import com.yy.mobile.ui.notify.NotifyInfo
import com.yy.mobile.util.json.JsonParser

/**
 * @Description: 拉取到的数据实体
 */
data class InnerPushEntity(
    /**
     * 推送标题
     */
    @SerializedName("title")
    val title: String? = null,
    /**
     * 推送内容
     */
    @SerializedName("desc")
    val desc: String? = null,
    /**
     * 跳转地址 推送和点击都需要响应
     */
    @SerializedName("payload")
    val payload: String? = null,
    /**
     * 保留字段
     */
    @SerializedName("notification_ctrl")
    val notificationCtrl:String? = null,
    /**
     * 消息id
     */
    @SerializedName("notify_id")
    val notifyId: Long = -1,
    /**
     * 主播头像
     */
    @SerializedName("img_url")
    val imgUrl: String? = null,
) {
    /***
     * 推送的NotifyInfo
     */
    private var mNotifyInfo: NotifyInfo? = null
        get() {
            //懒加载
            if (field == null) {
                // Parses payload on the first read and caches it. If parsing gives null, the field
                // stays null, so the next read parses again.
                field = JsonParser.parseJsonObject(
                    payload, NotifyInfo::class.java
                ) as NotifyInfo?
            }
            return field
        }

    /**
     * This is the only public way to reach the parsed NotifyInfo, and each call goes through the
     * lazy getter above.
     */
    fun obtainNotifyInfo(): NotifyInfo? {
        return mNotifyInfo
    }
}
