/*
 * Declares the contract for the low-activity-user experiment layer, registered through KindsLayer
 * with test 3 as the default. Subclasses tagged with KindsItemTest each supply one group's
 * handling of config, the push task, the IM bubble, login success and bubble stay time.
 */
package com.yy.mobile.abtest.innerpushandim

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind

/**
 * 类说明：低活跃用户的实验
 */
@KindsLayer(
    layerId = "yy_android_739_innerpushlow",
    name = "7.39站内push与im消息低活跃用户",
    defaultTest = 3
)
/**
 * Implementing Kind plugs this layer into the kinds framework that picks a subclass by its test
 * number.
 */
abstract class InnerPushLowABTest : Kind {

    /**
     * 从云控拉数据更新配置
     */
    abstract fun updateConfig(config: InnerPushConfig)

    /**
     * 展示任务
     */
    abstract fun startInnerPushTask(activity: FragmentActivity?):LiveData<InnerPushEntity>?

    /**
     * 点位展现，第一次展现处理
     */
    abstract fun handleInnerPushBubble(imBubble: TextView?)

    /**
     * 登录成功请求，与展现气泡有关系的行为，在此处理
     */
    abstract fun handleLoginSuccessRequest()

    /**
     * 展现气泡的时长
     */
    abstract fun getPushStayTime(): Int
}
