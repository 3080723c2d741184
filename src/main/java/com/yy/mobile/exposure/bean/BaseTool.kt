/*
 * Gson-mapped holder of a rule id and a pop count; each stays -1 when its key is missing from the
 * JSON.
 */
package com.yy.mobile.exposure.bean

import com.google.gson.annotations.SerializedName
import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class BaseTool {
    @SerializedName("ruleId")
    var ruleId = -1

    @SerializedName("popCount")
    var popCount = -1
}
