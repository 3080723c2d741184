package com.garvato.core.live.livedata

import com.google.gson.annotations.SerializedName

/**
 * @description 首页直播头部的ui参数
 */
data class HomeLiveHeaderUiParamInfo(
        @SerializedName("tabTxt")
        val tabTxt: String?,
        @SerializedName("tabTxtOther")
        val tabTxtOther: String?,
        @SerializedName("tabUnderLine")
        val tabUnderLine: String?,
        @SerializedName("headStatus")
        val headStatus: Int,
        @SerializedName("tabTail")
        val tabTail: String?,
        @SerializedName("headImg")
        val headImg: String?,
        @SerializedName("searchTxt")
        val searchTxt: String?,
        @SerializedName("searchBackground")
        val searchBackground: String?,
        @SerializedName("searchIcon")
        val searchIcon: String?,
        @SerializedName("scanIcon")
        val scanIcon: String?,
        @SerializedName("moreIcon")
        val moreIcon: String?,
        @SerializedName("liveIcon")
        val liveIcon: String?,
        @SerializedName("refreshHeader")
        val refreshHeader: String?
)
