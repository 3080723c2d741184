/*
 * Variant 2, the layer default, reports canShow as false. Its obtainCanShowFollow matches variant
 * 1 and forwards the timeout to AsyncContentCompatABTest.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsItemTest

import io.reactivex.Single

@KindsItemTest(2)
class AsyncContentPrivacyABTest2 : AsyncContentPrivacyABTest() {

    private var canShow: Boolean = false


    override fun getCanShow(): Boolean {
        return canShow
    }

    override fun obtainCanShowFollow(timeout: Long): Single<Boolean> {
        return AsyncContentCompatABTest.obtainCanShowFollow(timeout)
    }


    val name : String
        get() = "对照组"
}
