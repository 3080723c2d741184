/*
 * Old-style variant, chosen by value 2, which is also the setting's default. It forwards the
 * item's tag style and tag text unchanged to LivingClientConstant.setLiveTagFromTagStyle, with an
 * empty string as the last argument.
 */
package com.yy.mobile.abtest.onepiececover

import android.content.Context
import android.widget.TextView
import com.duowan.mobile.main.annotation.IntKindValue
import com.yy.mobile.plugin.homeapi.ui.home.LivingClientConstant
import com.garvato.core.live.livedata.HomeItemInfo

/**
 * @Description: 旧样式，使用[LivingClientConstant.setLiveTagFromTagStyle]
 */
@IntKindValue(2)
class OnepieceCoverABTest2 : OnepieceCoverABTest() {
    override fun setTag(mContext: Context, liveTag: TextView, itemInfo: HomeItemInfo) {
        LivingClientConstant.setLiveTagFromTagStyle(mContext, liveTag, itemInfo.tagStyle, itemInfo.tag, "")
    }

    override fun getName(): String {
        return "旧样式"
    }

}
