package com.garvato.core.live.livedata

import com.google.gson.annotations.SerializedName
import com.yy.stag.lib.UseStag

/**
 * Column item whose only addition to HomeItemInfo is an optional leading config.
 */
@UseStag
class DiversionColumnItemInfo : HomeItemInfo() {

    @SerializedName("leadingConfig")
    var leadingConfig: DiversionLeadingConfig? = null
}
