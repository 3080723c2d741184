/*
 * Item 4 of the FEATURE_733 layer and its default: all three feature flags return false, and the
 * item is labelled as the control group.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(4)
/**
 * 全不开启
 */
class AsyncContent733FeatureABTest4 : AsyncContent733FeatureABTest() {
    override fun isWelkinAudioFeature(): Boolean {
        return false
    }

    override fun isHotDynamicCoverFeature(): Boolean {
        return false
    }

    override fun isAsyncContentPageProfileAnimFeature(): Boolean {
        return false
    }

    override fun getName(): String {
        return "对照组"
    }
}
