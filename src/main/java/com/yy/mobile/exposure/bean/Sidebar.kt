/*
 * Gson-parsed sidebar rules: rule id, pop count, stay and hide lengths and a recommendation
 * display flag, each -1 when its key is absent from the JSON.
 */
package com.yy.mobile.exposure.bean

import com.google.gson.annotations.SerializedName
import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class Sidebar {
    @SerializedName("ruleId")
    var ruleId = -1

    @SerializedName("popCount")
    var popCount = -1

    @SerializedName("stayLength")
    var stayLength = -1

    @SerializedName("hideLength")
    var hideLength = -1

    @SerializedName("showRecmdFlag")
    var showRecmdFlag = -1

    /**
     * Lists all five fields in declaration order.
     */
    override fun toString(): String {
        return "Sidebar(" +
                "ruleId=$ruleId, " +
                "popCount=$popCount, " +
                "stayLength=$stayLength, " +
                "hideLength=$hideLength, " +
                "showRecmdFlag=$showRecmdFlag)"
    }
}
