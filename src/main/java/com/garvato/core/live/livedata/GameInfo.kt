package com.garvato.core.live.livedata

import com.yy.mobile.util.DontProguardClass
import com.yy.stag.lib.UseStag

@UseStag
@DontProguardClass
class GameInfo {
    /**
     * All fields are nullable. Absent PK values stay null rather than zero.
     */
    var pkLeft: Long? = null
    var pkRight: Long? = null
    var colorLeft: String? = null
    var colorRight: String? = null

    var avatarsRight: MutableList<String>? = null
}
