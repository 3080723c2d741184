package com.garvato.core.live.livedata

import com.yy.mobile.util.DontProguardClass
import com.yy.stag.lib.UseStag

/**
 * Gender code defaults to 0 and headUrl to null when fields are missing.
 */
@UseStag
@DontProguardClass
data class FriendInfo(var headUrl: String? = null, var sex: Int = 0)
