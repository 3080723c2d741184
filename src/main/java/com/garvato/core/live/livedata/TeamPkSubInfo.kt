/*
 * Gson model for a team PK channel's match details. Every value, including the phase, best-of
 * count and score, arrives as a nullable string and stays empty when the JSON omits it.
 */
package com.garvato.core.live.livedata

import com.google.gson.annotations.SerializedName

/**
 * desc : 组队pk 成员列表 频道信息
 */
class TeamPkSubInfo {

    /**赛程（1-5）*/
    @SerializedName("phase")
    var phase: String? = ""

    /**英雄联盟*/
    @SerializedName("race")
    var race: String? = ""

    /**BO3("BO"+num)*/
    @SerializedName("b_num")
    var b_num: String? = ""

    /**比分例如：“2v1”*/
    @SerializedName("r_num")
    var r_num: String? = ""

    /**获胜信息（文字信息）*/
    @SerializedName("win_info")
    var win_info: String? = ""

    override fun toString(): String {
        return "TeamPkSubInfo(phase=$phase, race=$race, b_num=$b_num, r_num=$r_num, win_info=$win_info)"
    }
}
