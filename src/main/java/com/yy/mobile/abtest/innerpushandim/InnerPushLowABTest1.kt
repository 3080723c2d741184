/*
 * Experiment group 1 of the low-activity layer. Each override forwards to the shared
 * InnerPushImMgr, so config, the push task, the bubble, login handling and stay time all live in
 * that one manager.
 */
package com.yy.mobile.abtest.innerpushandim

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.duowan.mobile.main.annotation.KindsItemTest

/**
 * @Description: 实验组
 */
@KindsItemTest(1)
class InnerPushLowABTest1: InnerPushLowABTest() {
    override fun updateConfig(config: InnerPushConfig) {
       InnerPushImMgr.updateConfig(config)
    }

    override fun startInnerPushTask(activity: FragmentActivity?): LiveData<InnerPushEntity>? {
       // Calls startTaskIfNeed inside also before reading the manager's innerPushEntity, so the
       // task is started before the LiveData is returned.
       return InnerPushImMgr.also { it.startTaskIfNeed(activity) }.innerPushEntity
    }

    override fun handleInnerPushBubble(imBubble: TextView?) {
        // Unlike group 2 and the control, this group lets the manager handle the bubble's first
        // showing.
        InnerPushImMgr.handleInnerPushBubbleFirst(imBubble)
    }

    override fun handleLoginSuccessRequest() {
        InnerPushImMgr.handleLoginSuccessRequest()
    }

    override fun getPushStayTime(): Int {
        return InnerPushImMgr.getPushStayTime()
    }

    /**
     * 测试内容
     */
    fun getName(): String {
        return "实验组有消息气泡"
    }
}
