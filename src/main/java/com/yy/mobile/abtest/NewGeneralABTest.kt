/*
 * Abstract base of an annotated AB layer whose variants report a name, a hit flag and two request
 * key/value pairs; both pairs default to "0".
 */
package com.yy.mobile.abtest

import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind

@KindsLayer(
    layerId = "yy_android_741_jcpdyh",
    defaultTest = 2,
    name = "741基础频道优化 [AB实验中]"
)
abstract class NewGeneralABTest : Kind {
    abstract fun getName(): String

    abstract val isHit: Boolean

    open fun searchReqParam(): Pair<String, String> {
        return Pair("gangUpExp", "0")
    }

    open fun discoveryReqParam(): Pair<String, String> {
        return Pair("showPlayTogether", "0")
    }

}
