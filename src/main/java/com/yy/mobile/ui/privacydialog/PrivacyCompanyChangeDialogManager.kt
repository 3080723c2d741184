/*
 * Persists the answer to the notice as two CommonPref entries, a state int and the info serialized
 * to JSON, and reports the notice's events. setCompanyChangeInfoEmpty is the path for a state that
 * has no change info: it stores an empty entity stamped with the user id. Nothing in this object
 * reads the entries back.
 */
package com.yy.mobile.ui.privacydialog

import com.google.gson.Gson
import com.garvato.core.statistic.IBaseHiidoStatisticCore
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.yy.mobile.ui.privacydialog.entity.PrivacyCompanyChangeInfoEntity
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref

/**
 * Keeps the user's answer to the company-change notice: a state (1 agreed, 2 refused) with the
 * change info it concerns, empty once there is nothing left to ask.
 */
object PrivacyCompanyChangeDialogManager {
    private const val TAG = "PrivacyCompanyChangeDialogManager"
    private const val KEY_STATE = "privacy_company_change_state"
    private const val KEY_INFO = "privacy_company_change_info"

    fun setCompanyChangeInfoEmpty(state: Int, uid: Long) {
        // Only uid is filled on the empty entity, so the stored JSON still ties the answer to a
        // user.
        setCompanyChangeInfoData(state, PrivacyCompanyChangeInfoEntity.generateEmpty().apply { this.uid = uid })
    }

    fun setCompanyChangeInfoData(state: Int, info: PrivacyCompanyChangeInfoEntity) {
        MLog.info(TAG, "setCompanyChangeInfoData state:%s info:%s", state, info)
        // Every call overwrites both keys, so only the latest answer is kept.
        CommonPref.instance().putInt(KEY_STATE, state)
        CommonPref.instance().putString(KEY_INFO, Gson().toJson(info))
    }

    /** Events of the notice and of its confirm dialog, under one event id. */
    object Statistic {
        private const val EVENT_ID = "privacy_company_change"

        private fun send(label: String) {
            // The statistic core may be absent; the safe call then drops the event without error.
            IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)?.sendEventStatistic(EVENT_ID, label)
        }

        fun expose() = send("expose")
        fun agree() = send("agree")
        fun disagree() = send("disagree")
        fun clickOutOfDialog() = send("click_out_of_dialog")
        fun confirmExpose() = send("confirm_expose")
        fun confirmAgree() = send("confirm_agree")
        fun confirmDisagree() = send("confirm_disagree")
        fun confirmConsult() = send("confirm_consult")
    }
}
