/*
 * Abstract privacy experiment layer, with FeaturePrivacy implemented by its variants.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind

@KindsLayer(
    layerId = "yy_android_737_tianmuyinsi",
    name = "7.36天幕打底隐私弹窗实验",
    defaultTest = 2
)
abstract class AsyncContentPrivacyABTest : Kind, AsyncContentContract.FeaturePrivacy {

}
