/*
 * Item 2 of the FEATURE_733 layer: only the hot dynamic cover flag is true, while the welkin audio
 * and profile animation flags stay false.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(2)
/**
 * 首格动图
 */
class AsyncContent733FeatureABTest2 : AsyncContent733FeatureABTest() {
    override fun isWelkinAudioFeature(): Boolean {
        return false
    }

    override fun isHotDynamicCoverFeature(): Boolean {
        return true
    }

    override fun isAsyncContentPageProfileAnimFeature(): Boolean {
        return false
    }

    override fun getName(): String {
        return "实验组2首格动图"
    }
}
