/*
 * Declares the on/off setting for the live-cover tag experiment and the tag style codes 0 to 5.
 * Each subclass renders a home item's tag into a TextView through setTag. The default value 2
 * matches the subclass annotated IntKindValue(2).
 */
package com.yy.mobile.abtest.onepiececover

import android.content.Context
import android.widget.TextView
import com.duowan.mobile.main.annotation.IntKindSetting
import com.duowan.mobile.main.kinds.Kind
import com.garvato.core.live.livedata.HomeItemInfo

@IntKindSetting(
    settingPath = "yy_android_717_onepececover",
    alias = "手Y7.17电商直播封面实验",
    defValue = 2
)
abstract class OnepieceCoverABTest : Kind {
    abstract fun getName(): String

    /**
     * These style codes are getters rather than const values, so subclasses compare against them
     * in when as ordinary expressions.
     */
    val TAG_STYLE_NONE: Int
        get() = 0

    val TAG_STYLE_1: Int
        get() = 1

    val TAG_STYLE_2: Int
        get() = 2

    val TAG_STYLE_3: Int
        get() = 3

    val TAG_STYLE_4: Int
        get() = 4

    val TAG_STYLE_5: Int
        get() = 5

    abstract fun setTag(mContext: Context, liveTag: TextView, itemInfo: HomeItemInfo)

}
