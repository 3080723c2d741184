/*
 * Decides when to open the red-packet rain page on the home screen, and opens it through ARouter.
 * startMyTask fetches a config list. parseConfig indexes that list by nav biz, or switches to one
 * shared "*" config, and getCurConfig copies the entry for the current nav into mCurConfig.
 * Listeners on RxBus events, the store's channel state, app fore/background changes and scroll
 * callbacks turn user behavior or an auto-trigger time window into a RainRule posted to
 * mShowRainSignal. The observer registered in dealTask filters each signal against daily counts,
 * tab, young mode, open dialogs, pause state and a per-nav cooldown, then records the show in
 * CommonPref and navigates; startMyTask must run first, and clearAll disposes the timers and
 * subscriptions it set up.
 */
package com.yy.mobile.rain

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.duowan.mobile.main.kinds.Kinds
import com.yy.mobile.RxBus
import com.yy.mobile.abtest.rain.RedPacketRainABTest
import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.baseapi.model.store.action.YYState_ChannelStateAction
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.event.HomeNavChangeEvent
import com.yy.mobile.event.HomeTabClickEvent
import com.yy.mobile.event.SpecificBehaviorEvent
import com.yy.mobile.event.WeviewPopupDialogStatus
import com.yy.mobile.event.ui.ChannelLivingLayoutStateEvent
import com.yy.mobile.exposure.InactiveExposureManager
import com.yy.mobile.init.PluginInitImpl
import com.yy.mobile.kotlinex.does
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.yy.mobile.ui.utils.DateUtils
import com.yy.mobile.ui.utils.MiscUtils
import com.yy.mobile.ui.widget.toast.Toast
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.FP
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.activity.ActUtils
import com.yy.mobile.util.activity.YYActivityManager
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.garvato.core.channel.ChannelState
import com.garvato.core.forebackground.IAppForeBackground
import com.garvato.core.young.IYoungManagerCore
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

const val TAG = "RedPacketRainDialogManger"

/**
 * Used through the companion INSTANCE. Every rule shares the fields below, so a change made by one
 * listener (mCurConfig, onPause, the cooldown map) affects all the others.
 */
class RedPacketRainDialogManger {
    /**
     * Collects the config request, the home-stay timers and most bus subscriptions so that
     * clearAll can drop them at once. Cooldown timers live in mTriggerDisposeMap instead, and the
     * search subscription lives in toSearchDis.
     */
    private val mDisposables = CompositeDisposable()
    /**
     * Pending home-stay countdown. Disposing it cancels the STAY_HOME_TAB signal that the
     * countdown would send, and dealHomeStayRule replaces it on each call.
     */
    internal var mBehaviorDispose: Disposable? = null

    private var toSearchDis: Disposable? = null
    /**
     * Maps nav biz to config; in all-share mode it holds only the "*" entry.
     */
    private var mConfigInfoMap = mutableMapOf<String, RedPacketRainConfig>()
    /**
     * Running cooldown timer per nav biz, disposed by clearAll.
     */
    private var mTriggerDisposeMap = mutableMapOf<String, Disposable>()
    /**
     * Per-nav cooldown gate: false while a cooldown is running, true once it ends.
     * isTriggerInterval treats a missing key as open.
     */
    private var mTriggerIntervalMap = mutableMapOf<String, Boolean>()
    /**
     * The config that every rule reads. It keeps its previous value when getCurConfig finds no
     * entry for the current nav, and isValidConfig treats an id of -1 as no config.
     */
    private var mCurConfig = RedPacketRainConfig()
    /**
     * Rule of the last page opened; in this class it is only logged.
     */
    private var curActionRule = RainRule.NONE

    private val redPacketRepo = RedPacketRainRepo()

    /**
     * Raw list from the last non-empty config response; parseConfig reads it.
     */
    private var mConfigInfoList = listOf<RedPacketRainConfig>()

    /**
     * When true, dealTask stores the home-stay start in mNextRainingTask instead of starting the
     * countdown.
     */
    var isShowAsyncDrop = false
    var isShowAsyncPage = false
    //频道layout中滑动相关
    var isNearByScrolled = false
    //banner下，tab下滑动相关
    var isTabScrolled = false

    /**
     * Position baseline for dealNearbySlideDown; 0 means there is no baseline yet.
     */
    var lastNearbyPos = 0
    /**
     * Items summed by dealTabsSlideDown since the last signal or reset.
     */
    var lastTabPos = 0

    //是否全配置下发模式
    private var isAllShareMode = false

    //定时触发模式
    internal var isAutoTriggerMode = false

    /**
     * Wall-clock ms recorded on In_Channel. Channel stay time is measured from it when the user
     * leaves the channel or when the channel layout becomes visible.
     */
    private var mStartTimeInChannel = 0L
    /**
     * True once the user has entered a channel, read from CommonPref at start; it blocks
     * SLIDE_DOWN.
     */
    internal var hasEnterChannel = false
    private var mDurationInChannel = 0L
    /**
     * Nav biz cached by getCurConfig; checkTriggerTask compares it with the config's nav.
     */
    private var curNavTabBiz: String? = ""
    //用户跳转搜索页后，暂时不弹一切红包雨框
    private var hasGotoSearch = false
    /**
     * Set when realRaining navigates and updated from WeviewPopupDialogStatus; while it is true
     * the observer drops every signal.
     */
    private var isDialogShowing = false
    /**
     * Set when the app goes to background or the nav leaves the live tab. It blocks AUTO_TRIGGER,
     * SLIDE_DOWN and STAY_HOME_TAB in the observer, but not LOW_STICK_CHANNEL.
     */
    internal var onPause = false
    /**
     * While true, canShowRain refuses behavior rules.
     */
    private var isNavCustomLayoutShow = false
    /**
     * Last clicked home tab id. Null, as before any click, is treated like the live index tab.
     */
    internal var currentClickTabId: String? = null
    /**
     * The second value of the pair is always true when posted through send; the observer reads
     * only the rule.
     */
    val mShowRainSignal = MutableLiveData<Pair<RainRule, Boolean>>()
    val showRainSignal: LiveData<Pair<RainRule, Boolean>> = mShowRainSignal

    /**
     * Holds a call to dealHomeStayRule while a home-stay countdown is pending or deferred; it is
     * cleared when the countdown fires and by clearAll.
     */
    var mNextRainingTask: (() -> Unit)? = null
    var mNextRainSignalTask: ((RainRule) -> Unit)? = null
    /**
     * Cooldown starter armed by dealBehaviorTask and run once by registerCloseDialog when the page
     * closes, so the cooldown counts from the close, not the open.
     */
    private var mIntervalTask: (() -> Unit)? = null

    /**
     * Stops early in young mode or when the AB test does not match. Otherwise the config list is
     * fetched on the io scheduler and handled on the main thread. A null or empty list leaves
     * every field unchanged and registers nothing, and errors go to StartMyTaskErrorConsumer.
     */
    fun startMyTask(activity: FragmentActivity?) {
        MLog.info(TAG, "startMyTask isYoungMode:${IHomePageDartsApi.getCore(
            IYoungManagerCore::class.java).isYoungMode}")
        if (IHomePageDartsApi.getCore(IYoungManagerCore::class.java).isYoungMode) return
        val matchAbTest: Boolean = Kinds.of(RedPacketRainABTest::class.java).isMatchAb()
        if (!matchAbTest) {
            MLog.info(TAG, "no match ab")
            return
        }
        val disposable = redPacketRepo.requestConfigInfo().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                MLog.info(
                    TAG, "config info size:" + it.size
                            + " info:" + it
                )
                if (!it.isNullOrEmpty()) {
                    mConfigInfoList = it
                    dealTask(activity)
                }
            }, StartMyTaskErrorConsumer)
        // Kept here so that clearAll also cancels a request still in flight.
        mDisposables.add(disposable)
    }

    /**
     * Disposes the config request, the home-stay countdown, most bus subscriptions and every
     * cooldown timer, and drops the stored tasks. Config maps, flags and the LiveData observer are
     * left as they are.
     */
    fun clearAll() {
        MLog.info(TAG, "clearAll task")
        mDisposables.clear()
        mNextRainingTask = null
        mNextRainSignalTask = null
        mTriggerDisposeMap.forEach {
            it.value.dispose()
        }
        mBehaviorDispose?.dispose()
    }

    //导航自定义布局显示时停止停留计时，隐藏后重新计时
    fun setNavLayoutStatus(isShow: Boolean) {
        // Showing the layout cancels the countdown. Hiding it calls dealHomeStayRule, which
        // restarts the countdown from the full stayTime rather than resuming it.
        MLog.debug(TAG, "setNavLayoutStatus isShow:$isShow")
        isNavCustomLayoutShow = isShow
        if (!isShow) {
            dealHomeStayRule()
        } else {
            mBehaviorDispose?.dispose()
        }
    }

    /**
     * Runs once a non-empty config arrives. parseConfig must come first because checkShowTime, the
     * observer and every listener read mCurConfig. After the listeners are registered, a matching
     * auto-trigger window wins: AUTO_TRIGGER is posted and no home-stay countdown starts.
     * Otherwise the countdown is started now or stored for later, depending on isShowAsyncDrop.
     */
    private fun dealTask(activity: FragmentActivity?) {
        MLog.info(
            TAG,
            "dealTask isShowAsyncDrop:" + isShowAsyncDrop + " " + "isShowAsyncPage:" + isShowAsyncPage
        )
        // An invalid activity means nothing is parsed or registered.
        if (!ActUtils.checkContextValid(activity)) return
        parseConfig()
        checkShowTime()
        addAppForeBackListener()
        registerNavTabChange()
        registerHomeTabClick()
        registerCloseDialog()
        // Reads the persisted flag, so a channel visit earlier today already blocks SLIDE_DOWN.
        hasEnterChannel = isEnterChannel()
        bindLifecycle(activity)
        // Bound to the activity, so LiveData delivers only while the activity is at least started.
        // The checks run in order, and any failure drops the signal with no retry.
        showRainSignal.observe(activity!!, Observer {
            val count = getTotalDisplayedCount(mCurConfig.nav!!)
            MLog.info(
                TAG, "cur signal:" + it.first + " isYougMode:"
                        + IHomePageDartsApi.getCore(IYoungManagerCore::class.java).isYoungMode + " hasEnterChannel:"
                        + hasEnterChannel + " onPause:"
                        + onPause + " count:" + count
            )
            // Daily cap on behavior shows for this nav. With displayCount 1 and one behavior show
            // today, count is 1 and every later signal is dropped until checkShowTime resets the
            // count. Auto-trigger shows use a separate counter and do not raise this one.
            if (count >= mCurConfig.displayCount) return@Observer
            if (!checkTab()) return@Observer
            if (IHomePageDartsApi.getCore(IYoungManagerCore::class.java).isYoungMode) return@Observer
            if (TextUtils.isEmpty(mCurConfig.path)) return@Observer
            if (isDialogShowing) {
                MLog.debug("RedPacketRainDialogManger", "isDialogShowing")
                return@Observer
            }
            if (isInactiveDialogShow()) {
                MLog.info(TAG, "isInactiveDialogShow")
                return@Observer
            }
            // Each rule adds its own gate. AUTO_TRIGGER skips canShowRain and the cooldown, and
            // SLIDE_DOWN also needs the cooldown to be over and no channel entry.
            // LOW_STICK_CHANNEL ignores onPause.
            when (it.first) {
                RainRule.AUTO_TRIGGER -> {
                    if (onPause) return@Observer
                    dealAutoTriggerTask(it)
                }
                RainRule.SLIDE_DOWN -> {
                    if (onPause) return@Observer
                    MLog.debug(TAG, "isTriggerInterval:" + isTriggerInterval())
                    if (!isTriggerInterval()) return@Observer
                    if (it.first == RainRule.SLIDE_DOWN && hasEnterChannel) {
                        MLog.info(TAG, "You have enter channel")
                    } else {
                        dealBehaviorTask(it)
                    }
                }
                RainRule.LOW_STICK_CHANNEL -> {
                    dealBehaviorTask(it)
                }
                RainRule.STAY_HOME_TAB -> {
                    if (onPause) return@Observer
                    dealBehaviorTask(it)
                }
                else -> {
                    MLog.info(TAG, "nothing")
                }
            }
            return@Observer
        })
        registerChannel()
        registerChannelLayout()
        registerSpecificBehavior()
        if (isValidConfig() && checkTriggerTask()) {
            MLog.info(TAG, "deal auto trigger first!")
            mShowRainSignal.send(RainRule.AUTO_TRIGGER)
            return
        }
        does(isShowAsyncDrop, {
            mNextRainingTask = { dealHomeStayRule() }
        }, {
            dealHomeStayRule()
            // The stored task is cleared when the countdown starts now, so no deferred start is
            // left behind.
            mNextRainingTask = null
        })
    }

    /**
     * Daily reset: when the shared show timestamp is not from today, it is stamped now and the
     * current nav's behavior count is zeroed; for example, a stamp from yesterday with count 1
     * gives count 0. The timestamp key is not per nav, so once it is stamped today, later calls
     * reset nothing even when another nav is current. Needs mCurConfig.nav to be set.
     */
    fun checkShowTime() {
        val lastShowTime = getShowTime()
        if (!MiscUtils.isToday(lastShowTime)) {
            setShowTime()
            setTotalDisplayedCount(mCurConfig.nav!!, 0)
            MLog.debug("RedPacketRainDialogManger", "not today,reset count biz:" + mCurConfig.nav)
        }
    }

    /**
     * Records the show and opens the page; unlike dealBehaviorTask, it arms no cooldown.
     */
    private fun dealAutoTriggerTask(it: Pair<RainRule, Boolean>) {
        MLog.debug("RedPacketRainDialogManger", "dealAutoTriggerTask:" + onPause)
        curActionRule = it.first
        updateShowInfo(mCurConfig.nav!!, it.first)
        realRaining(mCurConfig.path!!)
    }

    /**
     * Opens the page only when canShowRain accepts the rule. The cooldown is not started here but
     * armed in mIntervalTask. That lambda reads mCurConfig when it runs, so it closes the gate of
     * whichever config is current when the page closes.
     */
    private fun dealBehaviorTask(it: Pair<RainRule, Boolean>) {
        if (canShowRain(it.first)) {
            MLog.info(
                TAG,
                "trigger condition:" + it.first + " " + "trigger result:" + mTriggerIntervalMap[mCurConfig.nav!!]
            )
            curActionRule = it.first
            updateShowInfo(mCurConfig.nav!!, it.first)
            realRaining(mCurConfig.path!!)
            //触发间隔:用户命中后，不得在一定时长内触发
            mIntervalTask = {
                mTriggerIntervalMap[mCurConfig.nav!!] = false
                triggerIntervalTask(mCurConfig)
            }
        }
    }

    private fun testToast(rule: RainRule) {
        if (!BasicConfig.getInstance().isDebugPackage) return
        var string = ""
        when (rule) {
            RainRule.SLIDE_DOWN -> string = "行为3,滑动"
            RainRule.STAY_HOME_TAB -> string = "行为1,停留"
            RainRule.LOW_STICK_CHANNEL -> string = "行为2,频道"
            RainRule.AUTO_TRIGGER -> string = "定时触发"
            else -> {
            }
        }
        Toast.makeText(BasicConfig.getInstance().appContext, string, 1).show()
    }

    /**
     * A page shown by InactiveExposureManager takes precedence; signals that arrive while it shows
     * are dropped.
     */
    private fun isInactiveDialogShow(): Boolean {
        return InactiveExposureManager.instance.isDialogShowing
    }

    //目前全配置和首页的checkTab逻辑
    private fun checkTab(): Boolean {
        // All-share mode needs only the live home tab; otherwise the current nav must also be the
        // config's nav.
        return if (isAllShareMode) {
            isHomeLiveTab()
        } else {
            isHomeLiveTab() && isSpecifyNav()
        }
    }

    private fun isSpecifyNav(): Boolean {
        val current = HomeNavChangeEvent.current
        val biz = current?.biz
        return !FP.empty(biz) && biz == mCurConfig.nav
    }

    /**
     * No tab clicked yet (a null or empty id) counts as the live home tab.
     */
    private fun isHomeLiveTab(): Boolean {
        val current = HomeTabClickEvent.current
        val tabId = current?.info?.tabId?.id
        MLog.debug("RedPacketRainDialogManger", "current Tab id:$tabId ")
        return TextUtils.isEmpty(tabId) || tabId == "/YY5LiveIndex/Home"
    }

    /**
     * True only when the current time falls in an auto-trigger window that may still show. A
     * config other than "*" must match the nav cached by getCurConfig. On a new day it also zeroes
     * the shared trigger count and the nav's auto-trigger timestamp before matching, so callers
     * that ignore the result still get that reset.
     */
    fun checkTriggerTask(): Boolean {
        MLog.info("RedPacketRainDialogManger", "check auto Trigger Task")
        // A null or empty range list means no auto-trigger windows.
        if (mCurConfig.triggerTimeRange == null || mCurConfig.triggerTimeRange!!.size <= 0) {
            MLog.info(
                "RedPacketRainDialogManger",
                "is " + mCurConfig.nav + " config, no auto trigger task, ignore."
            )
            return false
        }
        if (mCurConfig.nav != ALL_TAB_CONFIG && curNavTabBiz != mCurConfig.nav) {
            MLog.info(
                "RedPacketRainDialogManger",
                "is not " + mCurConfig.nav + " curNav:" + curNavTabBiz + ",ignore."
            )
            return false
        }
        MLog.info(
            "RedPacketRainDialogManger",
            "keep moving, do " + mCurConfig.nav + " config trigger task"
        )
        val showTime = getAutoTriggerShowTime(mCurConfig.nav!!)
        if (!MiscUtils.isToday(showTime)) {
            setTriggerDisplayedCount(0)
            updateAutoTriggerShowTime(mCurConfig.nav!!, 0)
            MLog.debug("RedPacketRainDialogManger", "is not today ,reset count and time")
        }
        return isMatchTriggerTask()
    }

    /**
     * Tests the lowest bit of the size: size 3 gives true and size 4 gives false; null or empty
     * gives false.
     */
    private fun isOddList(list: List<String>?): Boolean {
        if (list != null && list.size > 0) {
            return list.size and 1 != 0
        }
        return false
    }

    /**
     * 初始配置
     */
    private fun parseConfig() {
        // Walks the list in order; entries with an empty nav are logged and skipped. A "*" entry
        // switches to all-share mode, clears the entries indexed so far and returns from
        // parseConfig itself, since the return inside the inline forEach leaves the function.
        // Later entries are therefore ignored, and getCurConfig is called before that return.
        mConfigInfoList.forEach { config ->
            if (!TextUtils.isEmpty(config.nav)) {
                MLog.debug(TAG, "parseConfig biz:" + config.nav)
                // Ranges are read as start/end pairs, so an odd trailing element is dropped: [s1,
                // e1, s2] becomes [s1, e1]. This changes the config's own list.
                if (config.triggerTimeRange != null && config.triggerTimeRange!!.size > 0 && isOddList(
                        config.triggerTimeRange
                    )
                ) {
                    config.triggerTimeRange!!.removeAt(config.triggerTimeRange!!.size - 1)
                }
                if (ALL_TAB_CONFIG == config.nav) {
                    isAllShareMode = true
                    mConfigInfoMap.clear()
                    initConfig(config)
                    // The cooldown gate starts open.
                    mTriggerIntervalMap[ALL_TAB_CONFIG] = true
                    mConfigInfoMap[ALL_TAB_CONFIG] = config
                    getCurConfig()
                    MLog.info(TAG, "is ALL config mode")
                    return
                } else {
                    mTriggerIntervalMap[config.nav!!] = true
                    initConfig(config)
                    mConfigInfoMap[config.nav!!] = config
                }
            } else {
                MLog.info(TAG, "You set empty nav?????? info:$config")
            }
            // Reached only for entries other than "*", so all-share mode holds only when
            // parseConfig returned early above.
            isAllShareMode = false
        }
        getCurConfig()
    }

    /**
     * Negative fields get defaults: displayCount 1, triggerInterval 600 s, slideDown 15, stayTime
     * 3 s. Zero is kept and has its own meaning: stayTime 0 posts STAY_HOME_TAB at once, and
     * triggerInterval 0 reopens the cooldown gate at once.
     */
    private fun initConfig(config: RedPacketRainConfig) {
        if (config.displayCount < 0) {
            config.displayCount = 1
        }
        if (config.triggerInterval < 0) {
            config.triggerInterval = TRIGGER_INTERVAL_TIME
        }
        if (config.slideDown < 0) {
            config.slideDown = SCROLL_DOWN_ITEM_COUNT
        }
        if (config.stayTime < 0) {
            config.stayTime = DURATION_IN_HOME
        }
    }

    /**
     * Inclusive on both ends: a time equal to the start or the end counts as inside. The strings
     * carry a full date in DATE_FORMAT, so a window is a fixed span, not one that repeats daily.
     */
    private fun isEffectiveDate(nowTime: String, startTime: String, endTime: String): Boolean {
        MLog.debug(
            "RedPacketRainDialogManger",
            "nowTime:$nowTime startTime:$startTime endTime:$endTime"
        )
        val nowDate = DateUtils.stringtoDate(nowTime, DATE_FORMAT)
        val startDate = DateUtils.stringtoDate(startTime, DATE_FORMAT)
        val endDate = DateUtils.stringtoDate(endTime, DATE_FORMAT)

        return if (nowDate.time == startDate.time || nowDate.time == endDate.time) {
            true
        } else {
            nowDate.after(startDate) && nowDate.before(endDate)
        }

    }

    /**
     * DATE_FORMAT has second precision, so window checks compare to the second.
     */
    private fun getCurDate(): String {
        return CommonUtils.getSimpleDateFormat(DATE_FORMAT).format(Date())
    }

    /**
     * 按两两一组的时间段逐个检查。
     * 时间段已过期的跳过。
     */
    private fun isMatchTriggerTask(): Boolean {
        // Walks windows in pairs and skips any whose end has passed. Once a show was ever
        // recorded, the first unexpired window decides: false if that show fell inside it, else
        // true only when now is inside it and the trigger count is below timerDisplayCount. With
        // no recorded show, a window answers true only when now is inside it; otherwise the loop
        // goes on. Example, with timerDisplayCount 2 and windows 09:00–10:00 and 20:00–21:00 of
        // one day: after a show at 09:30, 09:40 gives false. At 20:30 the first window is skipped,
        // the show lies outside the second and count 1 < 2, so the answer is true.
        MLog.debug(TAG, "triggerTimeRange:" + mCurConfig.triggerTimeRange)
        val showTime = getAutoTriggerShowTime(mCurConfig.nav!!)
        val showTimeStr = DateUtils.getSimpleDateFormat(DATE_FORMAT).format(showTime)
        // Needs an even-length list, which parseConfig ensures by dropping an odd last element.
        for (i in 0 until mCurConfig.triggerTimeRange!!.size step 2) {
            MLog.debug(TAG, "isMatchTriggerTask i:$i")
            val start = mCurConfig.triggerTimeRange!![i]
            val end = mCurConfig.triggerTimeRange!![i + 1]
            if (isAfterEndTime(getCurDate(), end)) {
                //超过结束时间，继续循环
                continue
            }
            if (showTime > 0) {
                //表示已经在该时间段展示过了
                val isShowed = isEffectiveDate(showTimeStr, start, end)
                return if (isShowed.not()) {
                    //表示在任务周期里，并且展示次数小于配置的次数。
                    if (isEffectiveDate(getCurDate(), start, end)
                        && getTriggerDisplayedCount() < mCurConfig.timerDisplayCount
                    ) {
                        MLog.info(TAG, "is Match Trigger Task ${mCurConfig.triggerTimeRange!![i]}")
                        true
                    } else {
                        MLog.info(TAG, "have next auto trigger task ${mCurConfig.triggerTimeRange!![i]}")
                        false
                    }
                } else {
                    MLog.info(TAG, "this range had showed. but can not do Behavior")
                    false
                }
            } else if (isEffectiveDate(getCurDate(), start, end)) {
                MLog.info(TAG, "is Match Trigger Task $start-$end")
                return true
            }
        }
        return false
    }

    /**
     * Strictly after, so at exactly the end time the window still counts as open, matching the
     * inclusive isEffectiveDate.
     */
    private fun isAfterEndTime(nowTime: String, endTime: String): Boolean {
        val nowDate = DateUtils.stringtoDate(nowTime, DATE_FORMAT)
        val startDate = DateUtils.stringtoDate(endTime, DATE_FORMAT)
        return nowDate.after(startDate)
    }

    /**
     * Re-reads the current nav and picks its config; in all-share mode the "*" entry always wins.
     * When the nav has no entry, mCurConfig keeps the previous config. isAutoTriggerMode is only
     * set to true here, never back to false, once a selected config has at least one window.
     */
    fun getCurConfig() {
        val current = HomeNavChangeEvent.current
        curNavTabBiz = current?.biz
        if (isAllShareMode && mConfigInfoMap[ALL_TAB_CONFIG] != null) {
            mCurConfig = mConfigInfoMap[ALL_TAB_CONFIG]!!
        } else {
            val curNavTabBiz = curNavTabBiz
            if (curNavTabBiz != null && mConfigInfoMap.containsKey(curNavTabBiz)
                && mConfigInfoMap[curNavTabBiz] != null
            ) {
                mCurConfig = mConfigInfoMap[curNavTabBiz]!!
            }
        }
        if (mCurConfig.triggerTimeRange != null && mCurConfig.triggerTimeRange!!.size >= 2) {
            isAutoTriggerMode = true
        }
        MLog.info(
            TAG, "current nav tab:" + HomeNavChangeEvent.current + " isAutoTriggerMode:"
                    + isAutoTriggerMode + " mCurConfig:" + mCurConfig + " "
        )
    }

    //行为1 停留在直播首页tab X秒
    fun dealHomeStayRule() {
        // Starts or restarts the home-stay countdown. Every call disposes the old timer and starts
        // a fresh one of stayTime seconds; this is how returning to foreground, changing nav or
        // leaving search restart the count instead of resuming it. It returns early in
        // auto-trigger mode, without a config, off the target tab, or when STAY_HOME_TAB was
        // already shown today for this nav (or for "*"). onPause is not checked here; the observer
        // drops the signal when paused.
        MLog.info(TAG, "dealHomeRule isAutoTriggerMode:$isAutoTriggerMode")
        //一定时间范围触发模式，快速失败，本次不触发
        if (isAutoTriggerMode) {
            return
        }
        //此方法调用的频繁，先做处理。
        //如果没初始化，直接退出。
        //如果当前tab不是配置的目标tab，直接退出
        if (!isValidConfig()) {
            return
        }
        if (!checkTab()) {
            return
        }
        if (isToday(RainRule.STAY_HOME_TAB)) {
            MLog.info(
                "RedPacketRainDialogManger", "biz:" + mCurConfig.nav
                        + " today had show:" + RainRule.STAY_HOME_TAB + ",ignore it!"
            )
            return
        }


        // 取消之前的timer，再创建新的timer。
        val duration = mCurConfig.stayTime
        mBehaviorDispose?.dispose()
        // Example: stayTime 3 posts STAY_HOME_TAB 3 s after the last restart, and stayTime 0 posts
        // it now.
        if (duration == 0) {
            MLog.info(TAG, "duration is 0, direct send signal")
            mShowRainSignal.send(RainRule.STAY_HOME_TAB)
        } else {
            MLog.info(TAG, "home stay $duration 秒 timer -> onStart")
            mNextRainingTask = { dealHomeStayRule() }
            // Single.timer emits on a background scheduler, and observeOn brings the post back to
            // the main thread, as LiveData's setValue requires.
            val disposable = Single.timer(
                duration.toLong(),
                TimeUnit.SECONDS
            ).observeOn(AndroidSchedulers.mainThread()).subscribe({
                MLog.info(TAG, "timer -> onComplete")
                mShowRainSignal.send(RainRule.STAY_HOME_TAB)
                mNextRainingTask = null
            }, RxUtils.errorConsumer(TAG))
            mBehaviorDispose = disposable
            mDisposables.add(disposable)
        }
    }

    //周期任务
    private fun triggerIntervalTask(config: RedPacketRainConfig) {
        // Cooldown after a behavior show, entered with the gate already closed by mIntervalTask.
        // With a positive interval and the nav still under displayCount, a timer reopens the gate
        // after triggerInterval seconds and restarts the home-stay countdown. For example,
        // displayCount 2, one show and interval 600 reopen it ten minutes later. An interval of 0
        // reopens it at once. With a positive interval, once the count reaches displayCount no
        // timer starts and the gate stays closed.
        val displayCount = getTotalDisplayedCount(config.nav!!)
        MLog.info(
            TAG, "triggerIntervalTask biz:" + config.nav + " time:" + config.triggerInterval + " "
                    + "displayCount:" + displayCount
        )
        if (mTriggerIntervalMap[config.nav!!] == true) {
            val oldDisposable = mTriggerDisposeMap[config.nav!!]
            oldDisposable?.dispose()
        }
        if (config.triggerInterval > 0 && (displayCount < config.displayCount)) {
            MLog.info(TAG, "triggerIntervalTask timer -> onStart biz:" + config.nav)
            val disposable = Single.timer(config.triggerInterval, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    MLog.info(TAG, "triggerIntervalTask timer -> onComplete biz:" + config.nav)
                    mTriggerIntervalMap[config.nav!!] = true
                    dealHomeStayRule()
                }, RxUtils.errorConsumer(TAG))
            // Stored per nav so that clearAll can dispose it.
            mTriggerDisposeMap[config.nav!!] = disposable
        } else if (config.triggerInterval == 0L) {
            MLog.info(TAG, "trigger Interval time :0, continue next")
            mTriggerIntervalMap[config.nav!!] = true
            dealHomeStayRule()
        }
    }

    //====================obser event===================================
    private fun registerCloseDialog() {
        // Tracks whether the rain page is open. When it changes from showing to closed, the armed
        // cooldown runs once and is cleared. There is no observeOn here, so the handler runs on
        // whichever thread posts the event.
        val disposable = RxBus.getDefault().register(
            WeviewPopupDialogStatus::class.java
        ).subscribe({
            MLog.info(
                TAG,
                "nav tab change，cur biz:" + it.biz + " isShowing:" + it.isShowing + " curActionRule:" + curActionRule
            )
            if (isDialogShowing && !it.isShowing) {
                //放在mDialog关闭时执行触发
                mIntervalTask?.invoke()
                mIntervalTask = null
            }
            isDialogShowing = it.isShowing
            does(it.isClickClose, {
                MLog.info(TAG, "rain dialog click close")
                CloseDialogAction()
            })
        }, RxUtils.errorConsumer(TAG))
        mDisposables.add(disposable)
    }

    //用户跳搜索页后，重新计算倒数
    private fun registerSpecificBehavior() {
        // Going to the search page sets hasGotoSearch, which makes canShowRain refuse. Any other
        // behavior clears the flag and restarts the home-stay countdown. The subscription is kept
        // in toSearchDis rather than in mDisposables.
        val disposable = RxBus.getDefault().register(
            SpecificBehaviorEvent::class.java
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
            MLog.info(TAG, "cur behavior:$it")
            if (it.behavior != SpecificBehaviorEvent.EVENT_GO_TO_SEARCH_PAGE) {
                hasGotoSearch = false
                dealHomeStayRule()
            } else {
                hasGotoSearch = true
            }
        }, RxUtils.errorConsumer(TAG))
        toSearchDis = disposable
    }

    private fun registerHomeTabClick() {
        val disposable = RxBus.getDefault().register(
            HomeTabClickEvent::class.java
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // A click without info stores null, which the fore/back and nav handlers treat like
            // the live index tab.
            currentClickTabId = it.info?.tabId?.id
        }, RxUtils.errorConsumer(TAG))
        mDisposables.add(disposable)
    }

    private fun realRaining(url: String) {
        MLog.info(
            TAG,
            "isMainPluginReady:" + isMainPluginReady() + " url:" + url
        )
        // Falls back to the current activity when no main activity is registered.
        val act = YYActivityManager.INSTANCE.mainActivity ?: YYActivityManager.INSTANCE.currentActivity
        val bundle = Bundle()
        bundle.putInt("is_red_packet_rain", 1)
        // Set before navigating, so signals are dropped until WeviewPopupDialogStatus reports the
        // page closed.
        isDialogShowing = true
        ARouter.getInstance().build(url).with(bundle)
            .navigation(act)
    }

    private fun isMainPluginReady(): Boolean {
        return PluginInitImpl.isPluginReady("plugin_main_first_init")
    }

    //直播首页以外的tab下，回前台算一次
    private fun addAppForeBackListener() {
        // Acts only on the live home tab, with a valid config and outside auto-trigger mode. Going
        // to background sets onPause; coming back clears it and restarts the home-stay countdown
        // from the full duration.
        val foreBackListener: IAppForeBackground.ForeToBackListener =
            object : IAppForeBackground.ForeToBackListener {
                override fun onForeToBackground() {
                    MLog.debug("RedPacketRainDialogManger", "back -> fore")
                    if (isAutoTriggerMode) return
                    if (!checkTab()) {
                        return
                    }
                    if ((currentClickTabId == null || currentClickTabId == "/YY5LiveIndex/Home") && isValidConfig()) {
                        onPause = true
                    }
                }

                override fun onBackToForeground() {
                    MLog.debug("RedPacketRainDialogManger", "fore -> back")
                    if (isAutoTriggerMode) return
                    if (!checkTab()) return
                    //回前台时，重置倒数
                    if ((currentClickTabId == null || currentClickTabId == "/YY5LiveIndex/Home") && isValidConfig()) {
                        onPause = false
                        dealHomeStayRule()
                    }
                }
            }
        IAppForeBackground.getInstance().addForeToBackListener(foreBackListener)
    }

    private fun registerNavTabChange() {
        // Re-selects mCurConfig on every nav change. In auto-trigger mode only the daily reset
        // inside checkTriggerTask takes effect. Otherwise, on the target tab with a valid config
        // and the live index tab (or no tab clicked), the countdown restarts and onPause clears;
        // in every other case onPause is set and the countdown is cancelled. Off the target tab
        // nothing changes. There is no observeOn, so it runs on the posting thread.
        val disposable = RxBus.getDefault().register(
            HomeNavChangeEvent::class.java
        ).subscribe({
            getCurConfig()
            MLog.info(
                TAG, "nav tab change，cur biz:" + it.biz + " isAutoTriggerMode:"
                        + isAutoTriggerMode
            )
            if (isAutoTriggerMode) {
                checkTriggerTask()
                return@subscribe
            }
            if (!checkTab()) {
                return@subscribe
            }
            if (mCurConfig.id != -1L && ((currentClickTabId == null) || currentClickTabId == "/YY5LiveIndex/Home")) {
                dealHomeStayRule()
                onPause = false
            } else {
                onPause = true
                mBehaviorDispose?.dispose()
            }
            return@subscribe
        }, RxUtils.errorConsumer(TAG))
        mDisposables.add(disposable)
    }

    private fun registerChannelLayout() {
        // When the channel layout becomes visible on the target tab, the time since the last
        // recorded In_Channel decides. 10 000–60 000 ms inclusive posts LOW_STICK_CHANNEL;
        // anything else restarts the home-stay countdown. Example: visible 25 s after entering
        // gives 25000, a match, while 5 s gives 5000, no match. With no recorded start, the
        // difference is the full epoch time, far above the limit.
        val disposable = RxBus.getDefault().register(
            ChannelLivingLayoutStateEvent::class.java
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
            val isInChannel = it.isChannel
            val isVisibility = it.isVisibility
            val isInLiveTab = checkTab()
            MLog.info(
                TAG, "Minimum LiveLayoutChange: isVisible:" + isVisibility + ", "
                        + "isInChannel: " + isInChannel + ", isInLiveTab: " + isInLiveTab
            )
            if (isVisibility && isInLiveTab) {
                mDurationInChannel = System.currentTimeMillis() - mStartTimeInChannel
                val isMatchLow =
                    mDurationInChannel in DURATION_IN_LIVING_ROOM..LOW_STICK_USER_MAX_TIME
                MLog.info(
                    TAG,
                    "duration in channel: " + mDurationInChannel + " isMatchLow:" + isMatchLow
                )
                if (isMatchLow) {
                    mShowRainSignal.send(RainRule.LOW_STICK_CHANNEL)
                    MLog.info(TAG, "stick channel -> onComplete,dispose")
                } else {
                    dealHomeStayRule()
                }
            }
        }, RxUtils.errorConsumer(TAG))
        mDisposables.add(disposable)
    }

    private fun registerChannel() {
        // Channel state from the store's action stream, handled on the main thread.
        val disposable = YYStore.INSTANCE.getObservable().filter {
            it.action is YYState_ChannelStateAction
        }.map {
            it.action
        }.cast(YYState_ChannelStateAction::class.java).map {
            it.channelState
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                MLog.info(TAG, "channel state -> $it")
                // Set before the tab checks, so entering a channel from any tab sets
                // hasEnterChannel and the persisted stamp, and SLIDE_DOWN is blocked.
                if (it == ChannelState.In_Channel) {
                    hasEnterChannel = true
                    updateEnterChannel()
                }
                if (!checkTab()) return@subscribe
                if (!isValidConfig()) return@subscribe
                // An active auto-trigger window or a running cooldown stops channel timing.
                if (checkTriggerTask()) return@subscribe
                val isTrigger = isTriggerInterval()
                if (isTrigger.not() || isAutoTriggerMode) {
                    MLog.info(TAG, "trigger interval running.")
                    return@subscribe
                }
                // The entry time is recorded only when every gate above passes; otherwise the
                // previous start stays and a later exit measures from it.
                if (it == ChannelState.In_Channel) {
                    mStartTimeInChannel = System.currentTimeMillis()
                } else if (it == ChannelState.No_Channel) {
                    // Same 10–60 s window as registerChannelLayout: leaving after 40 s posts
                    // LOW_STICK_CHANNEL, and leaving after 90 s restarts the home-stay countdown.
                    mDurationInChannel = System.currentTimeMillis() - mStartTimeInChannel
                    val isMatchLow =
                        mDurationInChannel in DURATION_IN_LIVING_ROOM..LOW_STICK_USER_MAX_TIME
                    MLog.info(
                        TAG,
                        "duration in channel: " + mDurationInChannel + " isMatchLow:" + isMatchLow
                    )
                    if (isMatchLow) {
                        mShowRainSignal.send(RainRule.LOW_STICK_CHANNEL)
                        MLog.info(TAG, "stick channel -> onComplete,dispose")
                    } else {
                        dealHomeStayRule()
                    }
                }
            }, RxUtils.errorConsumer(TAG))
        mDisposables.add(disposable)
    }

    internal fun isValidConfig(): Boolean {
        return mCurConfig.id != -1L
    }

    /**
     * Attaches a BindLifecycleObserver holding the activity and this manager; a null activity adds
     * nothing.
     */
    private fun bindLifecycle(activity: FragmentActivity?) {
        activity?.let {
            it.lifecycle.addObserver(BindLifecycleObserver(it, this))
        }
    }

    private fun canShowRain(rule: RainRule): Boolean {
        // Gate for behavior rules, which needs all of: a valid config, and a config for the
        // current nav (always met in all-share mode). It also needs a non-empty path, the rule not
        // yet shown today and the cooldown over. Finally, no search page visit and the nav custom
        // layout hidden. One failing condition blocks the show.
        if (!isValidConfig()) return false
        val hasTabConfig = if (isAllShareMode) {
            true
        } else {
            val curTab = HomeNavChangeEvent.current
            val biz = curTab?.biz
            biz != null && mConfigInfoMap.containsKey(biz)
        }
        val isTrigger = isTriggerInterval()
        val isValidPath = !TextUtils.isEmpty(mCurConfig.path)
        val isToday = isToday(rule)
        MLog.info(
            TAG, "rule:" + rule + " hasTabConfig:" + hasTabConfig + " "
                    + "isValidPath:" + isValidPath + " " + "isToday:" + isToday + " isTrigger:" + isTrigger
                    + " hasGotoSearch:" + hasGotoSearch + " navLayout:" + isNavCustomLayoutShow
        )
        return !hasGotoSearch && hasTabConfig && isValidPath && !isToday && isTrigger
                && !isNavCustomLayoutShow
    }

    /**
     * A missing entry counts as open; only an explicit false means a cooldown is running. Requires
     * mCurConfig.nav to be non-null.
     */
    fun isTriggerInterval(): Boolean {
        //如果原值为false.返回false. 否则true
        return mTriggerIntervalMap[mCurConfig.nav!!] != false
    }

    //记录本天已触发过
    private fun updateShowInfo(biz: String, rule: RainRule) {
        // Stamps the show and raises the matching counter. Auto-trigger uses the nav's auto
        // timestamp and the shared trigger counter. Behavior rules use a per-nav, per-rule
        // timestamp (the key isToday reads) and the nav's behavior count. The exposure statistic
        // receives the new count: a stored 0 is reported and stored as 1.
        if (rule == RainRule.AUTO_TRIGGER) {
            updateAutoTriggerShowTime(biz, System.currentTimeMillis())
            val count = getTriggerDisplayedCount()
            RainStatisticUtil.entryExpose(count + 1, mCurConfig.nav!!, rule)
            setTriggerDisplayedCount(count + 1)
        } else {
            updateBehaviorShowTime(biz, rule, System.currentTimeMillis())
            val count = getTotalDisplayedCount(biz)
            RainStatisticUtil.entryExpose(count + 1, mCurConfig.nav!!, rule)
            setTotalDisplayedCount(biz, count + 1)
        }
    }

    private fun updateEnterChannel() {
        // Only the timestamp is stored; isEnterChannel reduces it to whether it is from today.
        CommonPref.instance().putLong(RED_PACKET_RAIN_HAD_ENTER_CHANNEL_TIME, System.currentTimeMillis())
    }

    fun isEnterChannel(): Boolean {
        val time = CommonPref.instance().getLong(RED_PACKET_RAIN_HAD_ENTER_CHANNEL_TIME, 0)
        return MiscUtils.isToday(time)
    }

    private fun updateBehaviorShowTime(biz: String, rule: RainRule, time: Long) {
        MLog.debug("RedPacketRainDialogManger", "updateBehaviorShowTime biz:$biz rule:$rule")
        // The key is nav biz + dialog-time prefix + rule type, the same key that isToday builds.
        CommonPref.instance().putLong(biz + RED_PACKET_RAIN_DIALOG_TIME + rule.type, time)
    }

    private fun getBehaviorShowTime(biz: String, rule: RainRule): Long {
        return CommonPref.instance().getLong(biz + RED_PACKET_RAIN_DIALOG_TIME + rule.type, 0)
    }

    private fun updateAutoTriggerShowTime(biz: String, time: Long) {
        MLog.debug("RedPacketRainDialogManger", "updateAutoTriggerShowTime biz:$biz")
        CommonPref.instance().putLong(
            biz + RED_PACKET_RAIN_DIALOG_TIME + RainRule.AUTO_TRIGGER.type, time
        )
    }

    private fun getAutoTriggerShowTime(biz: String): Long {
        // Returns 0 when never shown, which isMatchTriggerTask treats as no show.
        return CommonPref.instance().getLong(biz + RED_PACKET_RAIN_DIALOG_TIME + RainRule.AUTO_TRIGGER.type, 0)
    }

    private fun getTriggerDisplayedCount(): Int {
        // Not keyed by nav: one trigger count is shared by every nav.
        return CommonPref.instance().getInt("trigger$RED_PACKET_RAIN_SHOW_COUNT", 0)
    }

    private fun setTriggerDisplayedCount(count: Int) {
        MLog.debug(TAG, "setTriggerDisplayedCount cout:$count")
        CommonPref.instance()
            .putInt("trigger$RED_PACKET_RAIN_SHOW_COUNT", count)
    }

    private fun getTotalDisplayedCount(biz: String): Int {
        // Per-nav behavior show count; 0 when never stored.
        return CommonPref.instance().getInt(biz + RED_PACKET_RAIN_SHOW_COUNT, 0)
    }

    private fun setShowTime() {
        // One timestamp for all navs, read by checkShowTime.
        CommonPref.instance().putLong(RED_RACKET_RAIN_SHOW_TIME, System.currentTimeMillis())
    }

    private fun getShowTime(): Long {
        return CommonPref.instance().getLong(RED_RACKET_RAIN_SHOW_TIME, 0)
    }

    private fun setTotalDisplayedCount(biz: String, count: Int) {
        MLog.debug(TAG, "setTotalDisplayedCount biz:$biz count:$count")
        CommonPref.instance().putInt(biz + RED_PACKET_RAIN_SHOW_COUNT, count)
    }

    private fun isToday(rule: RainRule): Boolean {
        MLog.debug(TAG, "isToday rule:$rule")
        // All-share mode checks the "*" key, which matches what updateShowInfo stamps because
        // mCurConfig.nav is "*" then.
        val key = if (isAllShareMode) {
            ALL_TAB_CONFIG + RED_PACKET_RAIN_DIALOG_TIME + rule.type
        } else {
            mCurConfig.nav + RED_PACKET_RAIN_DIALOG_TIME + rule.type
        }
        val bizTime = CommonPref.instance().getLong(key, 0)
        return MiscUtils.isToday(bizTime)
    }

    private fun clearTriggerCount() {
        MLog.info(TAG, "clearTriggerCount")
    }

    /**
     * Handles vertical scroll of the channel layout list. Positions that move backwards or stay
     * put are ignored, and the first valid call only records a baseline.
     */
    fun dealNearbySlideDown(curPos: Int) {
        //不满足行为时，不记载初始位置。
        if (checkNearByScroll(curPos)) return
        if (lastNearbyPos == 0) {
            lastNearbyPos = curPos
            MLog.info(TAG, "first slide ,ignore")
            return
        }
        if (curPos <= lastNearbyPos) {
            MLog.info(TAG, "scroll down, ignore")
            return
        }
        // The distance in positions times 3 is compared with slideDown. With slideDown 15 and
        // baseline 4, position 9 gives 15 and posts SLIDE_DOWN with the baseline cleared; position
        // 8 gives 12 and keeps baseline 4.
        MLog.info(TAG, "dealNearbySlideDown:" + curPos + " lastNearbyPos:" + lastNearbyPos + " ")
        //（当前item-上次item）* 3
        if ((curPos - lastNearbyPos) * 3 >= mCurConfig.slideDown) {
            lastNearbyPos = 0
            mShowRainSignal.send(RainRule.SLIDE_DOWN)
        }
    }

    /**
     * Returns true to skip. It proceeds only when all of these hold: the nearby list was scrolled,
     * not in auto-trigger mode, a valid config, a positive position, on the target tab, and no
     * active auto-trigger window. checkTriggerTask runs on each such call and may apply its daily
     * reset.
     */
    private fun checkNearByScroll(curPos: Int): Boolean {
        MLog.debug(TAG, "checkTabScroll item:$curPos isNearByScrolled:$isNearByScrolled")
        if (isNearByScrolled && !isAutoTriggerMode) {
            if (mCurConfig.id != -1L && curPos > 0) {
                if (checkTab() && !checkTriggerTask()) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Items from tab lists add up across calls, and the sum times 2 is compared with slideDown.
     * With slideDown 15, items 3, 3 and 2 give 6, 12 and then 16, so the third call posts
     * SLIDE_DOWN and clears the sum.
     */
    fun dealTabsSlideDown(item: Int) {
        //此方法调用的频繁，先做处理。
        if (checkTabScroll(item)) return

        //不满足条件时，不需要记载位置
        //任意innercell下滑了1cell. 相当于2tab
        MLog.info(TAG, "dealTabsSlideDown:" + item + " lastTabPos:" + lastTabPos + " ")
        if ((item + lastTabPos) * 2 >= mCurConfig.slideDown) {
            lastTabPos = 0
            mShowRainSignal.send(RainRule.SLIDE_DOWN)
        } else {
            lastTabPos += item
        }
    }

    /**
     * Same gate as checkNearByScroll, for tab scrolling; returns true to skip.
     */
    private fun checkTabScroll(item: Int): Boolean {
        MLog.debug(TAG, "checkTabScroll item:$item isTabScrolled:$isTabScrolled")
        if (!isAutoTriggerMode && isTabScrolled) {
            if (mCurConfig.id != -1L && item > 0) {
                if (checkTab() && !checkTriggerTask()) return false
            }
        }
        return true
    }


    /***======tools============== */
    fun dealRefresh() {
        //首页刷新动作，包括：下拉刷新、上拉loadMore
        MLog.debug("RedPacketRainDialogManger", "dealRefresh")
        // A refresh or load-more restarts both slide measurements, and each scroll flag must be
        // set again before slides count.
        resetScrollPos()
        isTabScrolled = false
        isNearByScrolled = false
    }

    /**
     * Member extension, so only code inside this class can call it. It sets the value directly,
     * which LiveData allows only on the main thread.
     */
    fun MutableLiveData<Pair<RainRule, Boolean>>.send(rule: RainRule) {
        val current = HomeTabClickEvent.current
        MLog.debug(TAG, "send rule:$rule current:$current")
        value = Pair(rule, true)
    }

    fun resetScrollPos() {
        MLog.debug(TAG, "resetScrollPos")
        lastNearbyPos = 0
        lastTabPos = 0
    }

    companion object {
        @JvmField
        val INSTANCE = RedPacketRainDialogManger()

        /**
         * 频道停留时长下限：10秒-60秒标准
         */
        private const val DURATION_IN_LIVING_ROOM = 10L * 1000

        /**
         * Upper bound in ms of the low-stick window; with the lower bound above, it forms 10
         * 000..60 000 inclusive.
         */
        private const val LOW_STICK_USER_MAX_TIME = 60L * 1000

        /**
         * Default stayTime, in seconds.
         */
        private const val DURATION_IN_HOME = 3

        //行为3 频道下滑n个innercell/2
        private const val SCROLL_DOWN_ITEM_COUNT = 15

        //次数的类型，不同类型的消耗对应不同的次数限制{key}
        private const val RED_PACKET_RAIN_SHOW_COUNT = "_red_packet_rain_show_count_"

        //弹框的时间，{key+rule} 不同行为都有一个时间戳
        private const val RED_PACKET_RAIN_DIALOG_TIME = "_red_packet_rain_dialog_time_"

        private const val RED_PACKET_RAIN_HAD_ENTER_CHANNEL_TIME =
            "_red_packet_rain_had_enter_channel_time"

        //记录今日展示时间
        private const val RED_RACKET_RAIN_SHOW_TIME = "red_packet_rain_show_time"

        /**
         * Two-digit year; every window string and stored comparison uses this format.
         */
        const val DATE_FORMAT = "yy-MM-dd HH:mm:ss"
        /**
         * Nav key of the shared config that applies to every nav.
         */
        const val ALL_TAB_CONFIG = "*"
        //行为间隔时间，单位：s
        private const val TRIGGER_INTERVAL_TIME = 600L
        const val TRIGGER_CONFIG = "trigger"
    }
}
