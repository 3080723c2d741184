/*
 * Implements the experiment group. A foreground-only countdown, started through
 * DummyMsgTimerUtils, ends in executeReq. executeReq dispatches a DummyMsgTriggerAction only when
 * the user is logged in, not in a channel, not yet requested today and under both counters.
 * saveDummyMsgId records each dummy buddy with a date in a Gson-encoded map in its own preferences
 * file, and raises the total and consecutive counters kept in CommonPref. handleLimitFlag lowers
 * those counters again when such a buddy is handled. The popup dialog entity lives only in memory,
 * between savePopupDialogInfo and cleanDialogInfo.
 */
package com.yy.mobile.abtest.dummymsg

import android.content.Context
import android.content.SharedPreferences
import com.duowan.mobile.main.annotation.KindsItemTest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.bizmodel.login.LoginUtilHomeApi
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.pref2.SharedPreferencesUtils
import com.yy.mobile.ui.utils.DateUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.garvato.core.reqaction.DummyMsgTriggerAction
import java.util.Date

/**
 * 手Y7.35假人消息后续请求 实验组
 */
@KindsItemTest(1)
class DummyMsgAbTest1 : DummyMsgAbTest() {

    private var mPopupDialogInfo: DummyMsgDialogEntity? = null
    private lateinit var mGson: Gson
    private lateinit var mPref: SharedPreferences

    companion object {
        private const val DUMMY_MSG_ID = "dummy_msg_id"
    }

    /**
     * Creating this group subscribes the timer to foreground and background events, so the
     * countdown pauses and resumes while those subscriptions live.
     */
    init {
        DummyMsgTimerUtils.register()
        mGson = Gson()
        mPref = SharedPreferencesUtils.getSharedPreferences(BasicConfig.getInstance()!!.appContext, DUMMY_MSG_ID,
                Context.MODE_PRIVATE)
    }

    override fun isJoinChannel(isJoin: Boolean) {
        isJoinChannel = isJoin
    }

    override fun startCountDown() {
        MLog.info(TAG, "startCountDown start")
        DummyMsgTimerUtils.startTimeTask()
    }

    override fun savePopupDialogInfo(info: DummyMsgDialogEntity) {
        mPopupDialogInfo = info
    }

    override fun getPopupDialogInfo(): DummyMsgDialogEntity? = mPopupDialogInfo

    override fun cleanDialogInfo() {
        mPopupDialogInfo = null
    }

    /**
     * Saving the same buddy again overwrites its date but still adds one to both counters. The map
     * is read, updated and written back as a whole.
     */
    override fun saveDummyMsgId(buddyId: Long) {
        var uidMap: HashMap<Long, String>? = getHashMap()
        if (uidMap == null) {
            uidMap = HashMap()
        }
        val curDate = DateUtils.dateToString(Date(), "yyyy-MM-dd")
        uidMap[buddyId] = curDate

        addTotal()
        addContinueNum()

        saveHaspMap(uidMap)
    }

    override fun isDummyMsgId(buddyId: Long): Boolean {
        val uidMap = getHashMap() ?: return false
        return uidMap.keys.contains(buddyId)
    }

    /**
     * for a dummy msg buddy: continue -> 0, total-- if it was saved today
     */
    override fun handleLimitFlag(buddyId: Long) {
        // Only buddies in the saved map change the counters. For any such buddy the consecutive
        // count resets to 0, and the total drops by one only if the buddy was saved today. For
        // example, a buddy saved today with total 3 leaves 2, and one saved yesterday leaves 3.
        val isDummyMsgId = isDummyMsgId(buddyId)
        if (!isDummyMsgId) return
        CommonPref.instance().putInt(SP_DUMMY_MSG_CONTINUE_COUNT, 0)
        val uidMap = getHashMap()
        val curDate = getCurrentDate()
        val beforeDate = uidMap?.get(buddyId)
        if (curDate == beforeDate) removeTotal()
    }

    override fun executeReq() {
        MLog.info(TAG,
                "executeReq isJoinChannel = $isJoinChannel, " +
                        "isLogin = ${LoginUtilHomeApi.isLogined()}")
        if (isJoinChannel) return
        if (!LoginUtilHomeApi.isLogined()) return
        val continueCount = CommonPref.instance().getInt(SP_DUMMY_MSG_CONTINUE_COUNT, 0)
        val totalCount = CommonPref.instance().getInt(SP_SAVE_DUMMY_MSG_TOTAL_COUNT, 0)
        MLog.info(TAG, "executeReq continueCount = $continueCount, totalCount = $totalCount")
        // isAlreadyReq is evaluated first and stamps today's date on every call that gets this
        // far. A later call on the same day therefore does not dispatch, even if this call was
        // blocked by a counter.
        if (!isAlreadyReq() && continueCount < CONTINUE_LIMIT_COUNT && totalCount < TOTAL_LIMIT_COUNT)
            YYStore.INSTANCE.dispatch(DummyMsgTriggerAction())
        // Reaching the consecutive limit skips this request but clears the count. For example, a
        // count of 2 blocks this call, and the next call starts from 0.
        if (continueCount >= CONTINUE_LIMIT_COUNT) {
            CommonPref.instance().putInt(SP_DUMMY_MSG_CONTINUE_COUNT, 0)
        }
    }

    /**
     * whether a request was already made today; marks today as requested
     */
    private fun isAlreadyReq(): Boolean {
        val lastDate = CommonPref.instance().getString(SP_DUMMY_MSG_ONE_REQ, "")
        val curDate = getCurrentDate()
        MLog.info(TAG, "isAlreadyReq lastDate = $lastDate, curDate = $curDate")
        CommonPref.instance().put(SP_DUMMY_MSG_ONE_REQ, curDate)
        return lastDate == curDate
    }

    private fun saveHaspMap(msgIdsMap: HashMap<Long, String>) {
        try {
            val json = mGson.toJson(msgIdsMap)
            mPref.edit().putString(SP_SAVE_DUMMY_MSG_ID, json).apply()
        } catch (e: Exception) {
            MLog.error(TAG, "saveHashMap error $e")
        }
    }

    /**
     * Returns null when nothing has been saved yet. With the TypeToken, Gson rebuilds the Long
     * keys from the JSON object's string keys.
     */
    private fun getHashMap(): HashMap<Long, String>? {
        val msgIds = mPref.getString(SP_SAVE_DUMMY_MSG_ID, null)
        if (msgIds != null) {
            val type = object : TypeToken<HashMap<Long, String>>() {}.type
            return mGson.fromJson<HashMap<Long, String>>(msgIds, type)
        }
        return null
    }

    private fun addTotal() {
        var total = CommonPref.instance().getInt(SP_SAVE_DUMMY_MSG_TOTAL_COUNT, 0)
        MLog.info(TAG, "addTotal")
        total++
        CommonPref.instance().putInt(SP_SAVE_DUMMY_MSG_TOTAL_COUNT, total)
    }

    private fun removeTotal() {
        var total = CommonPref.instance().getInt(SP_SAVE_DUMMY_MSG_TOTAL_COUNT, 0)
        MLog.info(TAG, "removeTotal total = $total")
        // Keeps the total from going below 0.
        if (total <= 0) return
        total--
        CommonPref.instance().putInt(SP_SAVE_DUMMY_MSG_TOTAL_COUNT, total)
    }

    private fun addContinueNum() {
        var continueNum = CommonPref.instance().getInt(SP_DUMMY_MSG_CONTINUE_COUNT, 0)
        MLog.info(TAG, "addContinueNum continueNum = $continueNum")
        continueNum++
        CommonPref.instance().putInt(SP_DUMMY_MSG_CONTINUE_COUNT, continueNum)
    }

    private fun getCurrentDate(): String {
        val curDate = DateUtils.dateToString(Date(), "yyyy-MM-dd")
        MLog.info(TAG, "getCurrentDate curDate = $curDate")
        return curDate
    }

    fun getName(): String = "\u5b9e\u9a8c\u7ec4"
}
