/*
 * Declares the follow-tab recommendation experiment layer. Each group picks a ShowType, may tag
 * request URLs, and manages a danmu container that borrows the live player's danmuView.
 * checkFuctionFit is the shared OS-level gate the tagging groups use.
 */
package com.yy.mobile.abtest.follow.silentplay

import android.os.Build
import android.widget.FrameLayout

import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind
import com.yy.mobile.liveplayer.LightLivePlayer

/**
 * defaultTest = 3 matches the SilentPlayABTest3 control group.
 */
@KindsLayer(layerId = "yy_android_740_cnxhyh", defaultTest = 3,
    name="手Y740安卓关注猜你喜欢优化")
abstract class SilentPlayABTest : Kind {
    abstract fun getName(): String
    /*
    * 展示类型相关实现
     */
    abstract fun showType() : ShowType
    /*
    * 请求Url处理
     */
    abstract fun dealReqUrl(url :String) : String
    /*
    * 添加danmuView
     */
    abstract fun addDanmuView(danmuContainer: FrameLayout, player : LightLivePlayer?)

    abstract fun removeDanmView(danmuContainer: FrameLayout)

    abstract fun showDanmuView(danmuContainer: FrameLayout, isVisible : Boolean)

    fun checkFuctionFit() : Boolean {
        // The check is strictly greater, so it is true from API 22 up and false on API 21
        // (LOLLIPOP) and below.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP
    }

}
