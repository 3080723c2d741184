/*
 * Control group. Every operation does nothing, getPopupDialogInfo returns null and isDummyMsgId
 * returns false. Callers therefore get no timer, no stored buddies, no counters and no request.
 */
package com.yy.mobile.abtest.dummymsg

import com.duowan.mobile.main.annotation.KindsItemTest

/**
 * 手会Y7.35假人消息 对照组
 */
@KindsItemTest(2)
class DummyMsgAbTest2 : DummyMsgAbTest() {

    override fun isJoinChannel(isJoin: Boolean) {
    }

    override fun startCountDown() {
    }

    override fun savePopupDialogInfo(info: DummyMsgDialogEntity) {
    }
    override fun getPopupDialogInfo(): DummyMsgDialogEntity? = null
    override fun cleanDialogInfo() {
    }

    override fun saveDummyMsgId(buddyId: Long) {
    }

    override fun isDummyMsgId(buddyId: Long): Boolean = false

    override fun handleLimitFlag(buddyId: Long) {
    }

    override fun executeReq() {
    }

    fun getName(): String = "\u5bf9\u7167\u7ec4"
}
