/*
 * Declares the existing-user experiment layer, with test 2 as the default. Unlike the low-activity
 * layer, it has no bubble or login hooks, only config update, push task start and bubble stay
 * time.
 */
package com.yy.mobile.abtest.innerpushandim

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind

/**
 * 类说明：存量用户的实验
 */
@KindsLayer(
    layerId = "yy_android_739_innerpushold",
    name = "7.39站内push与im消息存量用户",
    defaultTest = 2
)
abstract class InnerPushOldABTest : Kind {

    /**
     * 从云控拉数据更新配置
     */
    abstract fun updateConfig(config: InnerPushConfig)

    /**
     * 展示任务
     */
    abstract fun startInnerPushTask(activity: FragmentActivity?):LiveData<InnerPushEntity>?

    /**
     * 气泡展现时长
     */
    abstract fun getPushStayTime(): Int
}
