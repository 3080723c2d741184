package com.yy.mobile.abtest.dummymsg

import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind

/**
 * 手Y7.35假人im消息后续请求 总AB实验组
 */
@KindsLayer(layerId = "yy_android_735_im", name = "\u624bY7.35\u5047\u4ebaim\u6d88\u606f", defaultTest = 2)
abstract class DummyMsgAbTest : Kind {


    /**
     * records whether the user has joined a channel
     */
    abstract fun isJoinChannel(isJoin: Boolean)

    /**
     * starts the countdown before the request
     */
    abstract fun startCountDown()


    /**
     * Held only in memory, so the info is lost when the process ends and is replaced by each later
     * call.
     */
    abstract fun  savePopupDialogInfo(info: DummyMsgDialogEntity)

    abstract fun getPopupDialogInfo(): DummyMsgDialogEntity?

    abstract fun cleanDialogInfo()

    /**
     * record uid with the current date
     */
    abstract fun  saveDummyMsgId(buddyId: Long)

    /**
     * True for any buddy ever saved, whatever the date; saved ids are never removed.
     */
    abstract fun isDummyMsgId(buddyId: Long): Boolean

    /**
     * handle dummy msg num
     */
    abstract fun handleLimitFlag(buddyId: Long)

    /**
     * sends the request when the limits allow it
     */
    abstract fun executeReq()

    /**
     * Set through isJoinChannel(Boolean); a joined channel blocks executeReq.
     */
    protected var isJoinChannel = false

    companion object {
        /**
         * Holds the last date a request was checked, as yyyy-MM-dd, limiting requests to one per
         * day.
         */
        const val SP_DUMMY_MSG_ONE_REQ = "sp_dummy_msg_one_req"
        const val SP_DUMMY_MSG_CONTINUE_COUNT = "sp_dummy_msg_continue_count"
        const val SP_SAVE_DUMMY_MSG_ID = "sp_save_dummy_msg_id"
        const val SP_SAVE_DUMMY_MSG_TOTAL_COUNT = "sp_save_dummy_msg_total_count"

        /**
         * Requests stop once continue count reaches this; executeReq then resets it to 0.
         */
        const val CONTINUE_LIMIT_COUNT = 2
        /**
         * Requests stop once total count reaches this; it only drops when a buddy saved today is
         * handled.
         */
        const val TOTAL_LIMIT_COUNT = 7
    }
}
