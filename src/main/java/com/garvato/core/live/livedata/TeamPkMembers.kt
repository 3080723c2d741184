/*
 * Gson model for one team PK channel: the streamers in it under "members" and the channel's match
 * details under "info".
 */
package com.garvato.core.live.livedata

import com.google.gson.annotations.SerializedName

/**
 * desc : 组队pk 成员列表信息
 */
class TeamPkMembers {

    //组队频道成员信息列表
    @SerializedName("members")
    val members: ArrayList<TeamPkInfo> = arrayListOf()

    //组队频道成员信息
    @SerializedName("info")
    var subInfo: TeamPkSubInfo? = null

    override fun toString(): String {
        return "TeamPkMembers(members=$members, subInfo=$subInfo)"
    }
}
