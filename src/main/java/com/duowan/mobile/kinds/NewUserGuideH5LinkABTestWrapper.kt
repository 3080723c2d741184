/*
 * Binds "yy_android733_listyouhua01" to NewUserGuideH5LinkABTest and its two variants. The key has
 * no underscore after android and is matched exactly as written.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.newuserguide.NewUserGuideH5LinkABTest
import com.yy.mobile.abtest.newuserguide.NewUserGuideH5LinkABTest1
import com.yy.mobile.abtest.newuserguide.NewUserGuideH5LinkABTest2

class NewUserGuideH5LinkABTestWrapper(storage: KindStorage, clz: Class<NewUserGuideH5LinkABTest>) : LayerKindWrapper<NewUserGuideH5LinkABTest>(storage, "yy_android733_listyouhua01", 1, clz, 2, "新用户引导h5 list实验", "yybasesdkandroid", "action") {
    override fun initializeIndex() {
        // 1 pairs with 0 and 2 with 1; the third constructor argument is 1, and the fifth, 2,
        // equals the call count.
        mapIndex(1, 0, NewUserGuideH5LinkABTest1::class.java)
        mapIndex(2, 1, NewUserGuideH5LinkABTest2::class.java)
    }
}
