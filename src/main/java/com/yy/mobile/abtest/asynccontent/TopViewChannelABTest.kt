/*
 * Declares the experiment layer "yy_android_731_topviewqudao" with default variant 0. Its variants
 * implement FeatureMain and expose a name.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind

/**
 * 7.31 频道侧天幕内容需求
 */
@KindsLayer(
    layerId = "yy_android_731_topviewqudao",
    name = "731\u6e20\u9053\u4fa7\u5929\u5e55\u5185\u5bb9\u627f\u63a5",
    defaultTest = 0
)
abstract class TopViewChannelABTest : Kind, AsyncContentContract.FeatureMain {
    abstract val name: String
}
