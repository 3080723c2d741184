/*
 * Holds one activity-entrance configuration record as a flat set of mutable properties filled by
 * Gson. Each property is bound through @SerializedName to a JSON key identical to its own name.
 * The class declares no constructor, so it has a no-argument one, and every property starts at its
 * initializer: 0 for Int and Long fields, the empty string for non-null String fields and null for
 * the nullable ones. A key missing from the JSON therefore leaves that default in place. The Int
 * flags carry the codes listed in their comments, such as 1 to show and 0 to hide, and toString is
 * the only behaviour beyond storage.
 */
package com.garvato.core.activity

import com.google.gson.annotations.SerializedName
import com.yy.mobile.util.DontProguardClass

/**
 * 入口活动
 */
@DontProguardClass
class ActivityEntrance {

    // 开始时间
    @SerializedName("startTime")
    var startTime: Long = 0

    // 结束时间
    @SerializedName("endTime")
    var endTime: Long = 0

    // 活动展示结束时间
    @SerializedName("showEndTime")
    var showEndTime: String = ""

    // 展示时间开始
    @SerializedName("actStartTime")
    var actStartTime: String = ""

    // 展示时间结束
    @SerializedName("actEndTime")
    var actEndTime: String = ""

    /**
     * Mapped from the JSON key "garvaTo"; an absent key leaves the empty-string default, so
     * readers see "" rather than null.
     */
    @SerializedName("garvaTo")
    var garvaTo: String = ""

    // 七号位图片展示（侧边栏）
    @SerializedName("image")
    var image: String = ""

    //是否展示 1：展示  0：不展示
    @SerializedName("isPopupShow")
    var isPopupShow: Int = 0

    // 首页入口显示隐藏 1: 显示 0: 不显示
    @SerializedName("isEntryShow")
    var isEntryShow: Int = 0

    // 单人直播间动效
    @SerializedName("retractSpecialEffect")
    var retractSpecialEffect: Int = 0

    /**
     * Nothing here describes this id; a missing key leaves 0, so readers cannot tell an absent id
     * from one sent as 0.
     */
    @SerializedName("activityId")
    var activityId: Int = 0

    // 首页运营tab上的图片
    @SerializedName("tabImage")
    var tabImage: String = ""

    // 备用:首页运营tab上的图片
    @SerializedName("tabBottomImage")
    var tabBottomImage: String = ""

    // 频道8号位  RCM
    @SerializedName("channelImage")
    var channelImage: String = ""

    // 备用：频道8号位  RCM
    @SerializedName("channelBottomImage")
    var channelBottomImage: String = ""

    // IM 临时会话
    @SerializedName("imImage")
    var imImage: String = ""

    // 离开频道x秒后消失 sid + int
    @SerializedName("channelRetentionTime")
    var channelRetentionTime: Int = 0

    // 是否是摇一摇活动
    // 0非活动过程
    // 1第一个环节
    // 2第二个环节
    // 3第三个环节
    // 4第四个环节
    // 5第五个环节
    // 6活动结束页面
    // 7没有摇中的页面
    // 8没有机会换量频道
    @SerializedName("isRock")
    var isRock: Int = 0

    //点击率
    @SerializedName("rockRate")
    var rockRate: Int = 0

    //8的展示图片
    @SerializedName("baseChannelImage")
    var baseChannelImage: String = ""

    // 7的展示时间
    @SerializedName("imageDisplay")
    var imageDisplay: String = ""

    //侧边栏显示样式(remark) 0：默认，显示文字+图片 1:显示 文字+图片+小礼盒
    @SerializedName("activitySideDisplay")
    var activitySideDisplay: Int = 0

    //是否可以关闭活动 默认0  0：不能关闭  1：可以关闭
    @SerializedName("activityCloseEnable")
    var activityCloseEnable: Int = 0

    //直播间活动展示类型：卡片，直播间活动时间限制
    @SerializedName("activityLiveLimit")
    var activityLiveLimit: Int = 0

    // talk详情页面地址
    @SerializedName("activityWebviewUrl")
    var activityWebviewUrl: String = ""

    //8的图片
    @SerializedName("baseChannelImage735")
    var baseChannelImage735: String = ""

    //7的图片
    @SerializedName("channelImage735")
    var channelImage735: String = ""

    //侧边栏显示样式（7号位中心模板）
    @SerializedName("centerChannelImg")
    var centerChannelImg: String? = null

    //侧边栏显示样式（7号位个人中心模板）
    @SerializedName("centerLatelyVisitImg")
    var centerLatelyVisitImg: String? = null

    // 活动页面地址
    @SerializedName("activityWebviewUrl735")
    var activityWebviewUrl735: String = ""

    // 首页弹层展示时间 eg: “15-20 ，22 ”等 检测每天的第几个小时在区间内来判断是否展示 首页弹窗显示
    @SerializedName("popupDisplay")
    var popupDisplay: String? = null

    // 首页弹窗样式(3.5号位文案样式)
    @SerializedName("centerImg")
    var centerImg: String? = null

    //首页弹窗的跳转地址
    @SerializedName("popupWebviewUrl")
    var popupWebviewUrl: String? = null

    /**
     * Renders every property in declaration order, for logging. Non-null String fields are wrapped
     * in single quotes while the nullable ones are not. A fresh instance therefore shows
     * showEndTime='' but popupDisplay=null, which keeps an empty string distinguishable from an
     * unset value.
     */
    override fun toString(): String {
        // The text is built by concatenating string templates, so a property added to the class
        // appears in the output only if it is also added to this expression.
        return "ActivityEntrance(startTime=$startTime, endTime=$endTime, showEndTime='$showEndTime', " +
                "actStartTime='$actStartTime', actEndTime='$actEndTime', garvaTo='$garvaTo', image='$image', " +
                "isPopupShow=$isPopupShow, isEntryShow=$isEntryShow, retractSpecialEffect=$retractSpecialEffect, " +
                "activityId=$activityId, tabImage='$tabImage', tabBottomImage='$tabBottomImage', " +
                "channelImage='$channelImage', channelBottomImage='$channelBottomImage', imImage='$imImage', " +
                "channelRetentionTime=$channelRetentionTime, isRock=$isRock, rockRate=$rockRate, " +
                "baseChannelImage='$baseChannelImage', imageDisplay='$imageDisplay', " +
                "activitySideDisplay=$activitySideDisplay, activityCloseEnable=$activityCloseEnable, " +
                "activityLiveLimit=$activityLiveLimit, activityWebviewUrl='$activityWebviewUrl', " +
                "baseChannelImage735='$baseChannelImage735', channelImage735='$channelImage735', " +
                "centerChannelImg=$centerChannelImg, centerLatelyVisitImg=$centerLatelyVisitImg, " +
                "activityWebviewUrl735='$activityWebviewUrl735', popupDisplay=$popupDisplay, centerImg=$centerImg, " +
                "popupWebviewUrl=$popupWebviewUrl)"
    }


}
