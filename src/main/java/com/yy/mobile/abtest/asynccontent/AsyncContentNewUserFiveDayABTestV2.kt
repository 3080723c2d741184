/*
 * Reads the same layer without Kinds variants. If AsyncContentCompatABTest.isActionTest reports
 * the layer active, content needs both the time window and the exemption check. Otherwise the
 * answer comes from a new LongStayUserABTestV2.
 */
package com.yy.mobile.abtest.asynccontent

class AsyncContentNewUserFiveDayABTestV2 : AsyncContentContract.FeatureMain, AsyncContentContract.FeatureTimeToShow {

    val layerId = "yy_android_736_tianmu_5_day"

    override fun hasAsyncContent(): Boolean {
        return if (AsyncContentCompatABTest.isActionTest(layerId)) {
            // The time window is checked first, and the exemption check runs only if the time
            // falls inside it.
            isCorrectTimeToShow() && AsyncContentExemptionUtils.isShowAsyncContent()
        } else {
            LongStayUserABTestV2().hasAsyncContent()
        }
    }

    override fun getTheStartTime(): Int {
        return obtainStartTime(layerId)
    }

    override fun getTheEndTime(): Int {
        return obtainEndTime(layerId)
    }

    override fun isCorrectTimeToShow(): Boolean {
        // Both bounds come from obtainStartTime and obtainEndTime for this layerId on every call.
        return AsyncContentCompatABTest.checkTimeToShow(getTheStartTime(), getTheEndTime())
    }
}
