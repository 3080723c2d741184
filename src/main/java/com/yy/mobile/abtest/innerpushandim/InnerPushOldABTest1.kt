/*
 * Experiment group 1 of the existing-user layer, forwarding config updates, task start and stay
 * time to InnerPushImMgr.
 */
package com.yy.mobile.abtest.innerpushandim

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.duowan.mobile.main.annotation.KindsItemTest

/**
 * @Description: 实验组
 */
@KindsItemTest(1)
class InnerPushOldABTest1: InnerPushOldABTest() {
    override fun updateConfig(config: InnerPushConfig) {
       InnerPushImMgr.updateConfig(config)
    }

    override fun startInnerPushTask(activity: FragmentActivity?): LiveData<InnerPushEntity>? {
       // startTaskIfNeed runs before the manager's innerPushEntity is read and returned.
       return InnerPushImMgr.also { it.startTaskIfNeed(activity) }.innerPushEntity
    }

    override fun getPushStayTime(): Int {
        return InnerPushImMgr.getPushStayTime()
    }

    /**
     * 测试内容
     */
    fun getName(): String {
        return "实验组"
    }
}
