/*
 * Variant 1 answers hasAsyncContent from the exemption check alone, while showing also needs the
 * time window from the base class.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(1)
class AsyncContentNewUserFiveDayABTest1 : AsyncContentNewUserFiveDayABTest() {


    override fun isShowAsyncContent(): Boolean {
        // The && short-circuits, so the time window is checked only after the exemption check
        // passes.
        return AsyncContentExemptionUtils.isShowAsyncContent() && isCorrectTimeToShow()
    }

    override fun hasAsyncContent(): Boolean {
        return AsyncContentExemptionUtils.isShowAsyncContent()
    }

    val name : String
    get() = "1-5激活天用户"

}
