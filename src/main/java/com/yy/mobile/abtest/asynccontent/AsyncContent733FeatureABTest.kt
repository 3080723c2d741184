/*
 * Base for items of the FEATURE_733 layer; defaultTest 4 matches the item that turns all three
 * Feature733 flags off.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind
import com.yy.mobile.abtest.asynccontent.AsyncContentCompatABTest.LayerId

@KindsLayer(layerId = LayerId.FEATURE_733, name = "天幕733功能实验", defaultTest = 4)
abstract class AsyncContent733FeatureABTest : Kind, AsyncContentContract.Feature733 {
    abstract fun getName(): String
}
