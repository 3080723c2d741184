/*
 * Experiment group 2 has its own view-holder type but passes request URLs through unchanged, like
 * the control group.
 */
package com.yy.mobile.abtest.follow

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(2)
class FollowLivingSubscribeStatus2 : FollowLivingSubscribeStatusABTest() {
    override fun getName() = "实验组2"

    override fun getFollowLiveStatusViewHolderType() = -20252

    override fun handleReqUrl(url: String): String {
        return url
    }
}
