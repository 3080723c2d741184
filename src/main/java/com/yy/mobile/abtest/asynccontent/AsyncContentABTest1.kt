/*
 * Item 1 of the DAY_1 layer: content exists only while the current hour falls inside the injected
 * start and end window, and there is never an activity entrance.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsItemTest

/**
 * 实验组：
 * 只在点亮时间内有天幕
 */
@KindsItemTest(1)
class AsyncContentABTest1 : AsyncContentABTest() {

    override fun hasAsyncContent(): Boolean {
        return isCorrectTimeToShow()
    }

    override fun hasActivityEntrance(): Boolean {
        return false
    }

    override fun getName(): String {
        return "实验组"
    }

    companion object {
        const val TAG = "AsyncContentABTest1"
    }
}
