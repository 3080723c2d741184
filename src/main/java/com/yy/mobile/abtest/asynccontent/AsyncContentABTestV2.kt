/*
 * Reads the DAY_1 layer config straight from YYABTestSDK on every call. When the layer's action is
 * TEST, content follows the configured hour window; otherwise the answer comes from a new
 * AsyncContentNewUserFiveDayABTestV2.
 */
package com.yy.mobile.abtest.asynccontent

import com.yy.mobile.abtest.asynccontent.AsyncContentCompatABTest.LayerId

/**
 * 直接读取 1 天实验层配置的天幕实验
 */
class AsyncContentABTestV2 : AsyncContentContract.FeatureMain, AsyncContentContract.FeatureTimeToShow {

    private val layerId = LayerId.DAY_1

    override fun hasAsyncContent(): Boolean {
        return if (AsyncContentCompatABTest.isActionTest(layerId)) {
            isCorrectTimeToShow()
        } else {
            // A fresh instance is built on every call.
            AsyncContentNewUserFiveDayABTestV2().hasAsyncContent()
        }
    }

    override fun getTheStartTime(): Int {
        return obtainStartTime(layerId)
    }

    override fun getTheEndTime(): Int {
        return obtainEndTime(layerId)
    }

    override fun isCorrectTimeToShow(): Boolean {
        return AsyncContentCompatABTest.checkTimeToShow(getTheStartTime(), getTheEndTime())
    }
}
