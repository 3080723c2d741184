/*
 * Experiment group 1 of the follow-tab layer, and the only follow group here that rewrites request
 * URLs.
 */
package com.yy.mobile.abtest.follow

import android.net.Uri

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(1)
class FollowLivingSubscribeStatus1 : FollowLivingSubscribeStatusABTest() {
    override fun getName() = "实验组1"

    override fun getFollowLiveStatusViewHolderType() = -20253

    override fun handleReqUrl(url: String): String {
        return Uri.parse(url).buildUpon().appendQueryParameter("needRec", "1").build().toString()
    }
}
