/*
 * Holds the Gson-parsed rules for the home page entry, with every numeric field at -1 until the
 * JSON supplies it. The condition flag is read through two derived properties rather than compared
 * directly.
 */
package com.yy.mobile.exposure.bean

import com.google.gson.annotations.SerializedName
import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class HomePageEnter {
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

    @SerializedName("jumpMode")
    var jumpMode = -1

    @SerializedName("silencePlay")
    var silencePlay = -1

    /**
     * Only a condition of exactly 1 counts; the default -1 makes both this and noCondition false,
     * so a missing key is neither case.
     */
    val hasCondition: Boolean
        get() = condition == 1

    val noCondition: Boolean
        get() = condition == 0

    override fun toString(): String {
        return "HomePageEnter(" +
                "ruleId=$ruleId, " +
                "popCount=$popCount, " +
                "stayLength=$stayLength, " +
                "condition=$condition, " +
                "cutLength=$cutLength, " +
                "inactiveShowLength=$inactiveShowLength, " +
                "jumpMode=$jumpMode, " +
                "silencePlay=$silencePlay)"
    }
}
