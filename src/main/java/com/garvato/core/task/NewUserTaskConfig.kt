/*
 * Gson-mapped config for new-user tasks. Each field reads the JSON key of the same name, and keys
 * missing from the JSON leave the defaults shown here: false, -1 or null.
 */
package com.garvato.core.task

import com.google.gson.annotations.SerializedName

class NewUserTaskConfig
{
    @SerializedName("hitExpAndFirstDay")
    var hitExpAndFirstDay = false

    /** 红包开关 */
    @SerializedName("redBagShow")
    var redBagShow = false

    /** widgetShow 无限赚钱工具箱弹窗   */
    @SerializedName("widgetShow")
    var widgetShow = false

    /** 红包弹窗触发时机，进房秒数  */
    @SerializedName("redBagTriggerSeconds")
    var redBagTriggerSeconds = -1

    /** 点击红包跳转的页面链接  */
    @SerializedName("redBagPageUrl")
    var redBagPageUrl: String? = null

    /** 关注微信跳转的页面链接 */
    @SerializedName("wechatRetainUrl")
    var wechatRetainUrl: String? = null

    // Like the other URL fields, this stays null when the key is missing or set to null in the
    // JSON.
    @SerializedName("cashTaskRetainUrl")
    var cashTaskRetainUrl: String? = null

    @SerializedName("cashTaskRetainUrlInRoom")
    var cashTaskRetainUrlInRoom: String? = null

    // Lists all eight fields by name and value.
    override fun toString(): String {
        return "NewUserTaskConfig(hitExpAndFirstDay=$hitExpAndFirstDay, redBagShow=$redBagShow," +
                " widgetShow=$widgetShow, redBagTriggerSeconds=$redBagTriggerSeconds, " +
                "redBagPageUrl=$redBagPageUrl, wechatRetainUrl=$wechatRetainUrl, " +
                "cashTaskRetainUrl=$cashTaskRetainUrl, cashTaskRetainUrlInRoom=$cashTaskRetainUrlInRoom)"
    }
}
