/*
 * Experiment group 2 of the low-activity layer. Like group 1, it uses InnerPushImMgr for config,
 * the push task and stay time, but it hides the IM bubble and does nothing on login success.
 */
package com.yy.mobile.abtest.innerpushandim

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.duowan.mobile.main.annotation.KindsItemTest

/**
 * @Description: 实验组,但是无消息气泡
 */
@KindsItemTest(2)
class InnerPushLowABTest2: InnerPushLowABTest() {
    override fun updateConfig(config: InnerPushConfig) {
        InnerPushImMgr.updateConfig(config)
    }

    override fun startInnerPushTask(activity: FragmentActivity?): LiveData<InnerPushEntity>? {
        // The task is started first, then the manager's innerPushEntity is returned.
        return InnerPushImMgr.also { it.startTaskIfNeed(activity) }.innerPushEntity
    }

    override fun handleInnerPushBubble(imBubble: TextView?) {
        // GONE also removes the bubble's layout space, and a null view is skipped.
        imBubble?.visibility = View.GONE
    }

    /**
     * Left empty, so login success triggers no bubble-related request in this group.
     */
    override fun handleLoginSuccessRequest() {
    }

    override fun getPushStayTime(): Int {
        return InnerPushImMgr.getPushStayTime()
    }

    /**
     * 测试内容
     */
    fun getName(): String {
        return "实验组无消息气泡"
    }
}
