/*
 * Diversion variant driven by a single rule, isStartChannelRule, which holds only while
 * hasGoneToChannel is false. That one check gates lifecycle binding, channel registration and
 * showing on app start. The other two rules are fixed at false, so isShowOnStartApp always equals
 * isStartChannelRule.
 */
package com.yy.mobile.abtest.asynccontent

import androidx.lifecycle.Lifecycle

import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.util.log.MLog

@KindsItemTest(value = 1)
class AsyncContentDiversionABTest1 : AsyncContentDiversionABTest() {


    /**
     * 是否满足首屏任务开始的基础规则
     *
     * 注意此逻辑有两处使用
     * 1）[startDiversionTaskInHome]
     * 2) [registerChannel]
     */
    override fun isStartChannelRule(): Boolean {
        return !hasGoneToChannel()
    }


    override fun isHomeExposeNotInChannel() = false

    override fun isChannelLessTimeToShow(): Boolean {
        return false
    }

    fun getName(): String {
        return "实验组"
    }

    /**
     * With hasGoneToChannel false, this evaluates true && !false && !false, which is true. Once it
     * becomes true, the result is false.
     */
    override fun isShowOnStartApp() = isStartChannelRule() && !isHomeExposeNotInChannel() && !isChannelLessTimeToShow()

    override fun startDiversionTaskInHome(lifecycle: Lifecycle?) {
        if (isStartChannelRule()) {
            MLog.info("FeatureDiversion", "startDiversionTaskInHome by test 1")
            // Only the lifecycle is bound here; unlike variant 2, no home task is started.
            bindLifecycle(lifecycle)
        } else {
            MLog.info("FeatureDiversion", "do not startDiversionTaskInHome")
        }
    }

    override fun registerChannel() {
        if (isStartChannelRule()) {
            registerChannelInner()
        }
    }

}
