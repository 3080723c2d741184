package com.yy.mobile.abtest.innerpushandim

import com.google.gson.annotations.SerializedName

/**
 * @Description: 站内push配置数据类
 */
data class InnerPushConfig(
    //1 首页无进入直播间行为，内推push
    @SerializedName("conditionOne")
    var conditionOne: Int = 0,
    //2 未点亮任何标签，内推push
    @SerializedName("conditionTwo")
    var conditionTwo: Int = 0,
    //3 点击了搜索框，但未实施搜索功能，内推push
    @SerializedName("conditionThree")
    var conditionThree: Int = 0,
    //4 在更多列表的频道下停留=0s且<1min 内推push
    @SerializedName("conditionFour")
    var conditionFour: Int = 0,
    //5 头部粘住用户，强推push
    @SerializedName("conditionFive")
    var conditionFive: Int = 0,
    //6 无三项行为，强推push
    @SerializedName("conditionSix")
    var conditionSix: Int = 0,
    //浮层展现多久隐藏 默认10s
    @SerializedName("stayDuration")
    var stayDuration: Int = 10,
    //冷启动app计数
    @SerializedName("showCount")
    var showCount: Int = 1
)
