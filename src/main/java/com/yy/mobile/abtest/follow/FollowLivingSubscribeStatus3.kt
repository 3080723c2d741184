/*
 * Control group, picked by the layer's defaultTest = 3, which returns request URLs unchanged.
 */
package com.yy.mobile.abtest.follow

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(3)
class FollowLivingSubscribeStatus3 : FollowLivingSubscribeStatusABTest() {
    override fun getName() = "对照组"

    override fun getFollowLiveStatusViewHolderType() = -20251

    override fun handleReqUrl(url: String): String {
        return url
    }
}
