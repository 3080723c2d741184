/*
 * Item 3 of the FEATURE_733 layer: only the content page profile animation flag is true, while the
 * audio and cover flags stay false.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(3)
/**
 * 天幕播放页演示运营位
 */
class AsyncContent733FeatureABTest3 : AsyncContent733FeatureABTest() {
    override fun isWelkinAudioFeature(): Boolean {
        return false
    }

    override fun isHotDynamicCoverFeature(): Boolean {
        return false
    }

    override fun isAsyncContentPageProfileAnimFeature(): Boolean {
        return true
    }

    override fun getName(): String {
        return "实验组3播放页气泡"
    }
}
