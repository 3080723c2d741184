/*
 * Declares the follow-tab experiment layer; each @KindsItemTest subclass is one group supplying a
 * name, a list item view type and a URL rewrite.
 */
package com.yy.mobile.abtest.follow

import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind

@KindsLayer(layerId = "yy_android_739_followtab", name = "手Y安卓739关注tab优化", defaultTest = 3)
abstract class FollowLivingSubscribeStatusABTest : Kind {
    abstract fun getName(): String

    /**
     * 此处包含关注直播item的类型
     */
    abstract fun getFollowLiveStatusViewHolderType(): Int

    abstract fun handleReqUrl(url: String): String

}
