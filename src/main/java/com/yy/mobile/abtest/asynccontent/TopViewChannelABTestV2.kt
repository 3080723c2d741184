/*
 * Reports async content only when AsyncContentCompatABTest.isActionTest accepts this fixed layer
 * key.
 */
package com.yy.mobile.abtest.asynccontent

class TopViewChannelABTestV2 : AsyncContentContract.FeatureMain {
    override fun hasAsyncContent(): Boolean =
            AsyncContentCompatABTest.isActionTest("yy_android_731_topviewqudao")
}
