/*
 * Gson-filled rule id and pop count for the half window; a key absent from the JSON leaves -1.
 */
package com.yy.mobile.exposure.bean

import com.google.gson.annotations.SerializedName
import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class HalfWindow {
    @SerializedName("popCount")
    var popCount = -1

    @SerializedName("ruleId")
    var ruleId = -1

    override fun toString(): String {
        return "HalfWindow(popCount=$popCount, ruleId=$ruleId)"
    }
}
