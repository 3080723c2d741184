/*
 * Plain Gson model for one streamer shown in a team PK entry, with every field filled from the
 * JSON key in its SerializedName.
 */
package com.garvato.core.live.livedata

import com.google.gson.annotations.SerializedName

class TeamPkInfo {

    /**昵称*/
    @SerializedName("nick")
    var nick: String? = ""

    /**"yy号"*/
    @SerializedName("yy")
    var yy: String? = ""

    /**主播id*/
    @SerializedName("uid")
    var uid: String? = ""

    /**是否在直播 0 未开播 1已开播*/
    @SerializedName("islive")
    var islive: String? = ""

    /**子频道id*/
    @SerializedName("subcid")
    var subcid: String? = ""

    /**PK数据*/
    @SerializedName("rate")
    var rate: String? = ""

    @SerializedName("logo")
    var logo: String? = ""

    @SerializedName("topcid")
    var topcid: String? = ""

    /**主播头像*/
    @SerializedName("img")
    var img: String? = ""

    /**英雄tpl*/
    @SerializedName("tpl")
    var tpl: Long? = -1

    @SerializedName("title")
    var title: String? = ""

    /**直播间在线人数 */
    @SerializedName("users")
    var users: Long = 0

    /**
     * users is a non-null Long, so it always prints as a number, while the nullable String fields
     * and tpl print as "null" when Gson sets them to null.
     */
    override fun toString(): String {
        return "TeamPkInfo(nick=$nick, yy=$yy, uid=$uid, islive=$islive, subcid=$subcid," +
                " rate=$rate, logo=$logo, topcid=$topcid, img=$img, tpl=$tpl, " +
                "title=$title, users=$users)"
    }

}
