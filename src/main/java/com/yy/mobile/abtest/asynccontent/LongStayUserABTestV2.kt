/*
 * Decides hasAsyncContent without Kinds: true when "yy_android_729_topviewlong" is an action test,
 * otherwise delegated to a new TopViewChannelABTestV2.
 */
package com.yy.mobile.abtest.asynccontent

/**
 *  预留天幕实验
 */
class LongStayUserABTestV2 : AsyncContentContract.FeatureMain {
    override fun hasAsyncContent(): Boolean {
        return if (
            AsyncContentCompatABTest
                .isActionTest("yy_android_729_topviewlong")
        ) {
            true
        } else {
            TopViewChannelABTestV2().hasAsyncContent()
        }
    }
}
