/*
 * Declares the experiment layer for where new-user push lands, with variant 4 as the default test.
 * Each variant decides whether an async content card and a push are shown. A variant may also
 * start an in-station push task that is exposed as LiveData.
 */
package com.yy.mobile.abtest.pushcontent

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind
import com.yy.mobile.ui.notify.PushEntity

@KindsLayer(
    layerId = "yy_android_737_pushcontent",
    defaultTest = 4,
    name = "7.37新用户Push落地场景优化"
)
abstract class PushContentABTest : Kind {
    abstract fun getName(): String

    /**
     * 是否要展示异步卡片
     */
    abstract fun isShowAsyncContentCard(): Boolean

    /**
     * 是否要展示push
     */
    abstract fun isShowPush(): Boolean

    /**
     * 启动站内push
     */
    abstract fun startInStationPushTask(activity: FragmentActivity?): LiveData<PushEntity>?
}
