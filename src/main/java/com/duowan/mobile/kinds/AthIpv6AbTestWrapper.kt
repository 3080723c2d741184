/*
 * Configures a LayerKindWrapper for AthIpv6AbTest, whose initializeIndex pairs the value 1 with
 * AthIpv6AbTestV6 and the value 2 with AthIpv6AbTestV4.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.host.ab.athipv6.AthIpv6AbTest
import com.yy.mobile.host.ab.athipv6.AthIpv6AbTestV4
import com.yy.mobile.host.ab.athipv6.AthIpv6AbTestV6

/**
 * The 2 before clz matches the AthIpv6AbTestV4 mapping, and the 2 after clz equals the two
 * mapIndex calls.
 */
class AthIpv6AbTestWrapper(storage: KindStorage, clz: Class<AthIpv6AbTest>) :
    LayerKindWrapper<AthIpv6AbTest>(storage, "android_741_ipv6_video", 2, clz, 2, "手Y 7.41直播与小视频ipv6", "yybasesdkandroid", "action") {

    override fun initializeIndex() {
        mapIndex(1, 0, AthIpv6AbTestV6::class.java)
        mapIndex(2, 1, AthIpv6AbTestV4::class.java)
    }
}
