/*
 * Variant 1 always reports canShow as true. obtainCanShowFollow forwards the timeout to
 * AsyncContentCompatABTest, the same as variant 2, so the two differ only in getCanShow.
 */
package com.yy.mobile.abtest.asynccontent

import com.duowan.mobile.main.annotation.KindsItemTest

import io.reactivex.Single

@KindsItemTest(1)
class AsyncContentPrivacyABTest1 : AsyncContentPrivacyABTest() {

    private val canShow: Boolean = true

    override fun getCanShow(): Boolean {
        return canShow
    }


    override fun obtainCanShowFollow(timeout: Long): Single<Boolean> {
        return AsyncContentCompatABTest.obtainCanShowFollow(timeout)
    }

    val name : String
        get() = "实验组"
}
