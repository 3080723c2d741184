/*
 * Binds the key "yy_android_742_mini_login_optimization" to MiniApkLoginOptABTest and its two
 * variant classes through LayerKindWrapper.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.miniapklogin.MiniApkLoginOptABTest
import com.yy.mobile.abtest.miniapklogin.MiniApkLoginOptABTest1
import com.yy.mobile.abtest.miniapklogin.MiniApkLoginOptABTest2

class MiniApkLoginOptABTestWrapper(storage: KindStorage, clz: Class<MiniApkLoginOptABTest>) : LayerKindWrapper<MiniApkLoginOptABTest>(storage, "yy_android_742_mini_login_optimization", 1, clz, 2, "7.42小体积包登录优化实验", "yybasesdkandroid", "action") {
    override fun initializeIndex() {
        // First numbers 1 and 2 pair with 0 and 1. The constructor's third argument, 1, is the
        // first of these, and its fifth argument, 2, is the call count.
        mapIndex(1, 0, MiniApkLoginOptABTest1::class.java)
        mapIndex(2, 1, MiniApkLoginOptABTest2::class.java)
    }
}
