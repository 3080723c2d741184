/*
 * Registers two StarOrderABTest variants with LayerKindWrapper, test numbers 1 and 3, leaving no
 * class mapped to test number 2.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.LayerKindWrapper
import com.yy.mobile.abtest.starorder.StarOrderABTest
import com.yy.mobile.abtest.starorder.StarOrderABTest1
import com.yy.mobile.abtest.starorder.StarOrderABTest3

class StarOrderABTestWrapper(storage: KindStorage, clz: Class<StarOrderABTest>) : LayerKindWrapper<StarOrderABTest>(
    storage,
    "yy_android_739_calendarevents",
    3, clz,
    2,
    "739明星直播间预约通道",
    "yybasesdkandroid",
    "action"
) {

    override fun initializeIndex() {
        mapIndex(1, 0, StarOrderABTest1::class.java)
        // Test number 3 takes slot 1, so the slots stay consecutive even though the test numbers
        // skip 2.
        mapIndex(3, 1, StarOrderABTest3::class.java)
    }
}
