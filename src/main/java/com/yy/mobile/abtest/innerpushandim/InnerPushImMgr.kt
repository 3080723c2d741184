/*
 * Holds one cloud config and uses it to fetch an in-station push and show it in an IM bubble.
 * updateConfig replaces the config. The first startTaskIfNeed of the process bumps a persisted
 * launch counter and requests the push while that counter is within the config's showCount. The
 * result lands in a LiveData that handleInnerPushBubbleFirst reads synchronously. A successful
 * login requests again once the task has started. Both the launch counter and the bubble-shown
 * flag persist across runs.
 */
package com.yy.mobile.abtest.innerpushandim

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvato.core.UrlSettings
import com.yy.mobile.http.DefaultRequestParam
import com.yy.mobile.http.RequestManager
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 站内push与im消息气泡: the experiment groups' shared manager. With the cloud config it asks the
 * server for the in-station push of the first rule the config turns on, once per run and only on
 * the cold starts the config counts, and hands it on through [innerPushEntity]; the IM bubble shows
 * the push the first time, for the config's stay duration.
 */
object InnerPushImMgr {
    private const val TAG = "InnerPushImMgr"
    private const val SP_LAUNCH_COUNT = "inner_push_launch_count"
    private const val SP_BUBBLE_SHOWN = "inner_push_bubble_shown"

    /**
     * Default config until updateConfig runs, so showCount and the conditions read its defaults
     * before then.
     */
    private var config = InnerPushConfig()
    /**
     * Reset only when the process restarts, so the launch count rises at most once per run.
     */
    private var isInitTask = false

    private val mInnerPushEntity = MutableLiveData<InnerPushEntity>()
    val innerPushEntity: LiveData<InnerPushEntity>
        get() = mInnerPushEntity

    fun updateConfig(config: InnerPushConfig) {
        MLog.info(TAG, "updateConfig: $config")
        this.config = config
    }

    fun getPushStayTime(): Int = config.stayDuration

    fun startTaskIfNeed(activity: FragmentActivity?) {
        if (isInitTask || activity == null) return
        isInitTask = true
        // For example, with showCount 2, runs 1 and 2 request the push and run 3 does not. The
        // counter keeps rising anyway.
        val launchCount = CommonPref.instance().getInt(SP_LAUNCH_COUNT, 0) + 1
        CommonPref.instance().putInt(SP_LAUNCH_COUNT, launchCount)
        MLog.info(TAG, "startTaskIfNeed launchCount:$launchCount showCount:${config.showCount}")
        if (launchCount <= config.showCount) requestInnerPush()
    }

    /**
     * The first condition equal to 1 picks the rule at the same position in
     * InnerPushRule.values(). For example, if only conditionThree is 1, index 2 gives the third
     * rule. If none is 1, indexOfFirst returns -1 and getOrNull returns null.
     */
    private fun currentRule(): InnerPushRule? = with(config) {
        listOf(conditionOne, conditionTwo, conditionThree, conditionFour, conditionFive, conditionSix)
            .indexOfFirst { it == 1 }.let { InnerPushRule.values().getOrNull(it) }
    }

    private fun requestInnerPush() {
        val rule = currentRule() ?: return MLog.info(TAG, "no rule on in the config")
        val param = DefaultRequestParam().apply { put("rule", rule.getRule().toString()) }
        RequestManager.instance().getNetData(UrlSettings.PUSH_RECALL_URL, param, InnerPushEntity::class.java)
            .subscribe({ it.data?.let { entity -> mInnerPushEntity.postValue(entity) } }, RxUtils.errorConsumer(TAG))
    }

    /**
     * The bubble shows the push that has arrived, only if it was never shown, and hides after the
     * stay duration; otherwise it stays hidden.
     */
    fun handleInnerPushBubbleFirst(imBubble: TextView?) {
        val entity = mInnerPushEntity.value
        // A missing bubble, no push yet, or an earlier showing all end with the bubble hidden.
        if (imBubble == null || entity == null || CommonPref.instance().getBoolean(SP_BUBBLE_SHOWN, false)) {
            imBubble?.visibility = View.GONE
            return
        }
        // Set before anything is shown, so the bubble appears at most once per install, even when
        // this runs again.
        CommonPref.instance().putBoolean(SP_BUBBLE_SHOWN, true)
        imBubble.text = entity.title
        imBubble.visibility = View.VISIBLE
        imBubble.setOnClickListener {
            InnerPushReport.innerPushBubbleClick()
            it.visibility = View.GONE
        }
        InnerPushReport.innerPushBubbleShow()
        // The stay duration is counted in seconds; for example, 5 hides the bubble 5 s later
        // unless a tap hid it first.
        AndroidSchedulers.mainThread().scheduleDirect({ imBubble.visibility = View.GONE }, getPushStayTime().toLong(), TimeUnit.SECONDS)
    }

    /** The push is per user: after a sign-in it is asked for again. */
    fun handleLoginSuccessRequest() {
        // Does nothing before startTaskIfNeed has run in this process. It also skips the
        // launch-count check.
        if (isInitTask) requestInnerPush()
    }
}
