/*
 * Configures a LayerKindWrapper for GameBlackCallABTest, whose initializeIndex pairs the value 1
 * with GameBlackCall1 and the value 2 with GameBlackCall2.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.GameBlack.GameBlackCall1
import com.yy.mobile.abtest.GameBlack.GameBlackCall2
import com.yy.mobile.abtest.GameBlack.GameBlackCallABTest

/**
 * The 2 before clz matches the GameBlackCall2 mapping, and the 2 after clz equals the two mapIndex
 * calls.
 */
class GameBlackCallABTestWrapper(storage: KindStorage, clz: Class<GameBlackCallABTest>) :
    LayerKindWrapper<GameBlackCallABTest>(storage, "yy_android_742_yxkhcj", 2, clz, 2, "7.42游戏开黑场景", "yybasesdkandroid", "action") {

    override fun initializeIndex() {
        mapIndex(1, 0, GameBlackCall1::class.java)
        mapIndex(2, 1, GameBlackCall2::class.java)
    }
}
