/*
 * Groups the per-placement configs that Gson parses from one JSON object, one nested object per
 * key. A key missing from the JSON leaves its field null, so callers must null-check before
 * reading the rules.
 */
package com.yy.mobile.exposure.bean

import com.google.gson.annotations.SerializedName
import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class ConditionConfigInfo {
    @SerializedName("halfWindow")
    var halfWindow: HalfWindow? = null

    @SerializedName("homePageEnter")
    var homePageEnter: HomePageEnter? = null

    @SerializedName("sidebar")
    var sidebar: Sidebar? = null

    @SerializedName("baseTool")
    var baseTool: BaseTool? = null

    @SerializedName("nearbyPageEnter")
    var nearbyPageEnter: NearbyPageEnter? = null

    override fun toString(): String {
        // BaseTool has no toString override, so it prints as the default object text while the
        // other nested objects print their fields.
        return "ConditionConfigInfo(" +
                "halfWindow=$halfWindow, " +
                "homePageEnter=$homePageEnter, " +
                "sidebar=$sidebar, " +
                "baseTool=$baseTool, " +
                "nearbyPageEnter=$nearbyPageEnter)"
    }
}
