/*
 * Holds the Gson-parsed rules for the nearby page entry; it shares most keys with the home page
 * entry and adds permanent and popRank. Every number stays -1 when its key is missing from the
 * JSON.
 */
package com.yy.mobile.exposure.bean

import com.google.gson.annotations.SerializedName
import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class NearbyPageEnter {
    @SerializedName("ruleId")
    var ruleId = -1

    @SerializedName("popCount")
    var popCount = -1

    @SerializedName("stayLength")
    var stayLength = -1

    @SerializedName("condition")
    var condition = -1

    @SerializedName("cutLength")
    var cutLength = -1

    @SerializedName("inactiveShowLength")
    var inactiveShowLength = -1

    @SerializedName("permanent")
    var permanent = -1

    @SerializedName("popRank")
    var popRank = -1

    @SerializedName("jumpMode")
    var jumpMode = -1

    @SerializedName("silencePlay")
    var silencePlay = -1

    /**
     * True only for a condition of 1; 0, the default -1 or any other value gives false, and there
     * is no separate check for 0 as on the home page entry.
     */
    val isHaveCondition: Boolean
        get() = condition == 1

    override fun toString(): String {
        return "NearbyPageEnter(" +
                "ruleId=$ruleId, " +
                "popCount=$popCount, " +
                "stayLength=$stayLength, " +
                "condition=$condition, " +
                "cutLength=$cutLength, " +
                "inactiveShowLength=$inactiveShowLength, " +
                "permanent=$permanent, " +
                "popRank=$popRank, " +
                "jumpMode=$jumpMode, " +
                "silencePlay=$silencePlay)"
    }
}
