/*
 * Configures a LayerKindWrapper for BigCardDanmuABTest, whose initializeIndex pairs the values 0,
 * 1 and 2 with the classes ending in the same digit.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.bigcard.BigCardDanmuABTest
import com.yy.mobile.abtest.bigcard.BigCardDanmuABTest0
import com.yy.mobile.abtest.bigcard.BigCardDanmuABTest1
import com.yy.mobile.abtest.bigcard.BigCardDanmuABTest2

class BigCardDanmuABTestWrapper(storage: KindStorage, clz: Class<BigCardDanmuABTest>) :
    LayerKindWrapper<BigCardDanmuABTest>(storage, "yy_android_739_dmwx", 0, clz,3, "7.39热门tab新增大卡片弹幕外显直播导流 ", "yybasesdkandroid", "action") {

    /**
     * Here the first and second arguments are equal in every call, unlike the wrappers whose
     * values start at 1, and the 0 before clz matches the first call.
     */
    override fun initializeIndex() {
        mapIndex(0, 0, BigCardDanmuABTest0::class.java)
        mapIndex(1, 1, BigCardDanmuABTest1::class.java)
        mapIndex(2, 2, BigCardDanmuABTest2::class.java)
    }
}
