/*
 * Control group 3, the layer's default, which never calls InnerPushImMgr. Config is ignored, no
 * task starts, the bubble is hidden and the stay time is zero.
 */
package com.yy.mobile.abtest.innerpushandim

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.duowan.mobile.main.annotation.KindsItemTest

/**
 * @Description: 对照组
 */
@KindsItemTest(3)
class InnerPushLowABTest3: InnerPushLowABTest() {
    override fun updateConfig(config: InnerPushConfig) {
       //无逻辑
    }

    override fun startInnerPushTask(activity: FragmentActivity?): LiveData<InnerPushEntity>? {
        // Callers must handle null here, which means there is no push LiveData to observe.
        return null
    }

    override fun handleInnerPushBubble(imBubble: TextView?) {
        imBubble?.visibility = View.GONE
    }

    override fun handleLoginSuccessRequest() {
    }

    override fun getPushStayTime(): Int {
        // Returns zero, whereas groups 1 and 2 read the stay time from the manager.
        return 0
    }

    /**
     * 测试内容
     */
    fun getName(): String {
        return "对照组"
    }
}
