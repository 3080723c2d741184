/*
 * Control group of the nearby anchors layer, which keeps the base class's empty hooks.
 */
package com.yy.mobile.abtest.discoveryasync

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(2)
class DiscoveryNearbyAnchorsABTest2 : DiscoveryNearbyAnchorsABTest() {
    override val name: String
        get() = "对照组"
}
