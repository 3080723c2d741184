/*
 * Base of the game layer items; defaultTest 2 matches GameBlackCall2, so the default hides the
 * call entrance.
 */
package com.yy.mobile.abtest.GameBlack

import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind

@KindsLayer(layerId = "yy_android_742_yxkhcj", name = "7.42游戏开黑场景", defaultTest = 2)
abstract class GameBlackCallABTest : Kind {
    abstract fun getName(): String

    abstract fun isShowCallEntrance(): Boolean
}
