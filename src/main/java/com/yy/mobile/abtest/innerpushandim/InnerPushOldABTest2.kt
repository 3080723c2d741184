/*
 * Control group 2, the layer's default. It ignores config and starts no push task, yet still
 * reports the manager's stay time.
 */
package com.yy.mobile.abtest.innerpushandim

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.duowan.mobile.main.annotation.KindsItemTest

/**
 * @Description: 对照组
 */
@KindsItemTest(2)
class InnerPushOldABTest2: InnerPushOldABTest() {
    override fun updateConfig(config: InnerPushConfig) {
       //无逻辑
    }

    override fun startInnerPushTask(activity: FragmentActivity?): LiveData<InnerPushEntity>? {
        return null
    }

    override fun getPushStayTime(): Int {
        // Unlike the low-activity control, which returns 0, this control still asks InnerPushImMgr
        // for the stay time.
        return InnerPushImMgr.getPushStayTime()
    }

    /**
     * 测试内容
     */
    fun getName(): String {
        return "对照组"
    }
}
