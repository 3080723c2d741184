/*
 * Declares the experiment layer "yy_android_729_topviewlong" with default variant 0. Each variant
 * subclass, marked by KindsItemTest, supplies hasAsyncContent and a name.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind

/**
 * 预留天幕实验
 */
@KindsLayer(
    layerId = "yy_android_729_topviewlong",
    name = "\u624bY 7.29\u5929\u5e55\u5f02\u6b65\u5185\u5bb9\u9884\u7559\u5b9e\u9a8c",
    defaultTest = 0
)
abstract class LongStayUserABTest : Kind, AsyncContentContract.FeatureMain {
    abstract fun getName(): String
}
