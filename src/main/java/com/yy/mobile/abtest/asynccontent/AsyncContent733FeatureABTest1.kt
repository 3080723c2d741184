/*
 * Item 1 of the FEATURE_733 layer: only the welkin audio flag is true. Among items 1 to 4, each
 * turns on at most one of the three flags.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(value = 1)
class AsyncContent733FeatureABTest1 : AsyncContent733FeatureABTest() {
    override fun isWelkinAudioFeature(): Boolean {
        return true
    }

    override fun isHotDynamicCoverFeature(): Boolean {
        return false
    }

    override fun isAsyncContentPageProfileAnimFeature(): Boolean {
        return false
    }

    override fun getName(): String {
        return "实验组1音频承接"
    }
}
