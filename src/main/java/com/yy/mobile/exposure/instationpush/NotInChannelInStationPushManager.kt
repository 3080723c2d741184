/*
 * Tracks home-screen behaviour and raises a recall-push signal when any show rule is met. Channel
 * state from YYStore, search behaviour events, home tab clicks and touch-ups drive nullable
 * per-rule flags and timers. A completed rule calls send, which writes a (rule, notShownToday)
 * pair to mMatchCondition. The forever observer on that LiveData requests push data over the
 * network when the flag is true and posts the result to pushEntity. startTaskIfNeed must run
 * first; each send then ends the task through clearAll, which disposes every subscription and
 * timer in mDisposables and detaches the observer.
 */
package com.yy.mobile.exposure.instationpush

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.yy.mobile.RxBus
import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.baseapi.model.store.action.YYState_ChannelStateAction
import com.yy.mobile.event.HomeTabClickEvent
import com.yy.mobile.event.HomeTouchUpEvent
import com.yy.mobile.event.SpecificBehaviorEvent
import com.yy.mobile.exposure.ShowRule
import com.yy.mobile.http.RequestManager
import com.yy.mobile.http.simpleGetNetData
import com.yy.mobile.kotlinex.does
import com.yy.mobile.ui.notify.PushEntity
import com.yy.mobile.ui.utils.MiscUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.garvato.core.UrlSettings
import com.garvato.core.channel.ChannelState
import com.garvato.core.utils.CommonParamUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Push show logic:
 * <br/>
 * 1. User stays on the homepage for a while (10s by default) without entering a channel or searching
 * 2. User leaves a live room, and the condition is as follows
 * - stayed for less than 1 minute (by default)
 * - low sticky user stayed for more than 10 seconds and less than 3 minutes (by default),
 *      and has not entered a channel more than twice today
 * 3. User opens search but does not search
 * 4. User does not touch a newly selected home tab for a while
 */
class NotInChannelInStationPushManager(private var stayTimeLength: Long = 1000L * CommonPref.instance().getInt("not_in_channel_in_station_push_home_expose", 10),
                                       private var noTouchTimeOnTabLength: Long = DURATION_NOT_TOUCH_ON_TAB,
                                       private var durationInLivingRoom: Long = DURATION_IN_LIVING_ROOM,
                                       private val lowStickUserMinTime: Long = LOW_STICK_USER_MIN_TIME,
                                       private val lowStickUserMaxTime: Long = LOW_STICK_USER_MAX_TIME) {
    /**
     * INSTANCE is built with default arguments, so stayTimeLength is read from CommonPref once, on
     * first access.
     */
    companion object {
        private const val TAG = "NotInChannelInStationPushManager"

        /**
         * Time of the last channel entry; isLowStickToday uses it to decide whether the persisted
         * daily join count still applies.
         */
        private const val NOT_IN_CHANNEL_IN_STATION_LOW_STICK_TIME = "not_in_channel_in_station_low_stick_time"
        /**
         * Time the push was last shown; a value from today makes startTaskIfNeed refuse to start
         * and makes send report false.
         */
        private const val NOT_IN_CHANNEL_IN_STATION_PUSH_SHOW = "not_in_channel_in_station_push_show"
        /**
         * Persisted count of channel entries on the current day, reset to 0 on the first entry of
         * a new day.
         */
        private const val NOT_IN_CHANNEL_IN_STATION_JOIN_CHANNEL_COUNT = "not_in_channel_in_station_join_channel_count"
        private const val DURATION_IN_LIVING_ROOM: Long = 60 * 1000L
        private const val LOW_STICK_USER_MIN_TIME: Long = 10 * 1000L
        private const val LOW_STICK_USER_MAX_TIME: Long = 3 * 60 * 1000L
        private const val DURATION_IN_HOME: Long = 10 * 1000L
        private const val DURATION_NOT_TOUCH_ON_TAB: Long = 10 * 1000L
        /**
         * A touch-up within this many ms of starting the tab timer does not cancel it.
         */
        private const val DURATION_TIMER_MIN_COST: Long = 200L

        val INSTANCE: NotInChannelInStationPushManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NotInChannelInStationPushManager() }

    }

    /**
     * These handles are also added to mDisposables, so clearAll stops them; reset disposes only
     * the search subscription and the two timer handles.
     */
    private var mHomeExposeTimerDispose: Disposable? = null
    private var mHomeNotTouchTimerDispose: Disposable? = null
    private var mChannelDispose: Disposable? = null
    private var mSearchDispose: Disposable? = null
    private val mDisposables by lazy { CompositeDisposable() }

    /**
     * current tab click, be used to compare key of tab and pre click tab
     */
    private var mPreTabClickEvent: HomeTabClickEvent? = HomeTabClickEvent.current

    /**
     * 是否在频道内
     */
    internal var mInChannel: Boolean = false
    /**
     * In-memory copy of the persisted daily entry count, written on each entry and read on exit.
     */
    private var mJoinChannelCount: Int = 0

    /**
     * 是否还在任务中
     */
    var isInitTask: Boolean = false
    /**
     * True between opening search and leaving it; blocks the home-timer send and the zero-duration
     * sends.
     */
    internal var mInSearch: Boolean = false
    /**
     * Each rule flag is null while undecided, true once met and false once it blocks showing.
     */
    private var mEntChannelRule: Boolean? = null
    private var mSearchRule: Boolean? = null
    internal var mXTimeNotEnterChannelRule: Boolean? = null
    internal var mXTimeNotTouchOnTabRule: Boolean? = null
    private var mLowStickyChannelRule: Boolean? = null
    /**
     * For example, a 2-minute channel stay sets mEntChannelRule false, so later home-timer and
     * tab-timer completions mark their own flag but do not send until the flags are nulled again.
     */
    internal val mCheckRule: Boolean
        get() = mEntChannelRule != false && mSearchRule != false && mXTimeNotEnterChannelRule != false && mXTimeNotTouchOnTabRule != false && mLowStickyChannelRule != false

    private var mStartTimeInChannel: Long = 0L
    private var mDurationInChannel: Long = 0L

    private var mStartTabTouchTime: Long = 0L

    /**
     * send is the only writer shown; the Boolean is false when the push was already shown today.
     */
    internal val mMatchCondition = MutableLiveData<Pair<ShowRule, Boolean>>()
    val matchCondition: LiveData<Pair<ShowRule, Boolean>>
        get() = mMatchCondition

    private val mPushEntity = MutableLiveData<PushEntity>()
    val pushEntity: LiveData<PushEntity>
        get() = mPushEntity

    /**
     * Last rule passed to send; it survives clearAll and reset.
     */
    var currentRule: ShowRule = ShowRule.NONE
        private set

    /**
     * Runs synchronously inside send's setValue, before clearAll removes it; a false second value
     * skips the network request.
     */
    private val mConditionObserver = object : Observer<Pair<ShowRule, Boolean>> {
        override fun onChanged(it: Pair<ShowRule, Boolean>?) {
            it?.let {
                if (it.second) {
                    requestChannelRecall()
                }
            }
        }

    }

    /**
     * Channel, search, tab and touch subscriptions all go into mDisposables, so one clearAll
     * cancels every source.
     */
    private fun registerEvent() {
        MLog.info(TAG, "registerEvent")
        registerChannel()
        registerSpecificBehavior()
        registerHomeTabClick()
        registerHomeTouchUp()
    }

    /**
     * 注册Tab事件
     */
    private fun registerHomeTabClick() {
        // Delivered on the main thread so the flags and the timer are touched from one thread.
        val disposable = RxBus.getDefault().register<HomeTabClickEvent>(HomeTabClickEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ clickEvent ->
                    MLog.info(TAG, "tab -> ${clickEvent.info?.id}, tabId -> ${clickEvent.info?.tabId?.id}")
                    // is the same tab
                    val isTheSameTab = mPreTabClickEvent?.info?.tabId?.id == clickEvent.info?.tabId?.id

                    // Only a switch to a different tab restarts the no-touch countdown, and not
                    // once that rule has already been met.
                    if (!isTheSameTab && mXTimeNotTouchOnTabRule != true) {
                        startTabTouchTimer()
                    }
                    // Stored even for a repeated click, so the next comparison is against the
                    // latest tab.
                    mPreTabClickEvent = clickEvent
                }, RxUtils.errorConsumer(TAG))
        mDisposables.add(disposable)
    }

    /**
     * 注册touch事件
     */
    private fun registerHomeTouchUp() {
        // There is no observeOn here, so this runs on the thread RxBus delivers on.
        val disposable = RxBus.getDefault().register<HomeTouchUpEvent>(HomeTouchUpEvent::class.java)
                .subscribe({
                    // keep the no-touch timer only if it was started just before this touch
                    val duration = System.currentTimeMillis() - mStartTabTouchTime
                    // Example: timer started at t=1000, touch-up at t=1150 gives 150, which is not
                    // above 200, so the timer keeps running; with no timer started yet,
                    // mStartTabTouchTime is 0 and the dispose call is on a null or finished
                    // handle.
                    val msg = if (duration > DURATION_TIMER_MIN_COST) {
                        mHomeNotTouchTimerDispose?.dispose()
                        "dispose NotTouchTimer"
                    } else {
                        "touch so fast that do not dispose NotTouchTimer"
                    }
                    MLog.debug(TAG, "HomeTouchUpEvent, %s", msg)
                }, RxUtils.errorConsumer(TAG))
        mDisposables.add(disposable)
    }

    private fun registerSpecificBehavior() {
        val disposable = RxBus.getDefault().register<SpecificBehaviorEvent>(SpecificBehaviorEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ behaviorEvent ->
                    when (behaviorEvent.behavior) {
                        // Entering search cancels the home timer, so staying on search cannot
                        // complete HOME_LIVE_TAB.
                        SpecificBehaviorEvent.EVENT_GO_TO_SEARCH_PAGE -> {
                            MLog.info(TAG, "go to search")
                            mInSearch = true
                            mHomeExposeTimerDispose?.dispose()
                        }
                        // Leaving search without a query sends at once; unlike the timer paths,
                        // this send does not consult mCheckRule.
                        SpecificBehaviorEvent.EVENT_GO_TO_SEARCH_BUT_NOT_SEARCH -> {
                            MLog.info(TAG, "go to search but not search behavior")
                            mInSearch = false
                            mSearchRule = true
                            send(mMatchCondition, ShowRule.SEARCH)
                        }
                        // A real search sets mSearchRule false, which keeps mCheckRule false for
                        // the timer-based rules.
                        SpecificBehaviorEvent.EVENT_GO_TO_SEARCH_AND_SEARCH -> {
                            MLog.info(TAG, "go to search AND search behavior")
                            mInSearch = false
                            mSearchRule = false
                            mHomeExposeTimerDispose?.dispose()
                        }
                    }
                }, RxUtils.errorConsumer(TAG))
        mSearchDispose = disposable
        mDisposables.add(disposable)
    }

    private fun registerChannel() {
        // Keeps only channel-state actions from the store and delivers their ChannelState on the
        // main thread.
        val disposable = YYStore.INSTANCE.observable
                .filter { it.action is YYState_ChannelStateAction }
                .map { it.action }
                .cast(YYState_ChannelStateAction::class.java)
                .map { it.channelState }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->
                    MLog.info(TAG, "channel state -> $state")
                    // Example: the previous entry was yesterday, so the count is reset to 0, then
                    // read, incremented to 1 and stored.
                    if (state == ChannelState.In_Channel) {
                        mInChannel = true
                        if (!isLowStickToday()) CommonPref.instance().putInt(NOT_IN_CHANNEL_IN_STATION_JOIN_CHANNEL_COUNT, 0)
                        mJoinChannelCount = CommonPref.instance().getInt(NOT_IN_CHANNEL_IN_STATION_JOIN_CHANNEL_COUNT, 0)
                        mJoinChannelCount++
                        CommonPref.instance().putInt(NOT_IN_CHANNEL_IN_STATION_JOIN_CHANNEL_COUNT, mJoinChannelCount)
                        // This stamp is written after the count check, so the day check above
                        // compares against the previous entry's time.
                        CommonPref.instance().putLong(NOT_IN_CHANNEL_IN_STATION_LOW_STICK_TIME, System.currentTimeMillis())

                        // Cancels the home-stay countdown once a channel is entered.
                        mHomeExposeTimerDispose?.dispose()
                        mStartTimeInChannel = System.currentTimeMillis()
                    } else if (state == ChannelState.No_Channel) {
                        mInChannel = false
                        // Stay length measured from the last In_Channel timestamp.
                        mDurationInChannel = System.currentTimeMillis() - mStartTimeInChannel
                        // With the defaults the low-sticky range is 10 s to 3 min inclusive, but
                        // this is only used below when the stay is at least durationInLivingRoom,
                        // so the effective range is 60 s to 3 min.
                        val isMatchLow = lowStickUserMinTime <= mDurationInChannel && lowStickUserMaxTime >= mDurationInChannel
                        MLog.info(TAG, "duration in channel: $mDurationInChannel " +
                                "mJoinChannelCount:$mJoinChannelCount isMatchLow:$isMatchLow")
                        // Example: a 40 s stay with the 60 s default sends CHANNEL.
                        if (mDurationInChannel < durationInLivingRoom) {
                            mEntChannelRule = true
                            MLog.info(TAG, "channel -> onComplete")
                            send(mMatchCondition, ShowRule.CHANNEL)
                        } else {
                            // A long stay blocks the channel rule, so mCheckRule is false from
                            // here on.
                            mEntChannelRule = false
                            MLog.info(TAG, "isLowStickToday:${isLowStickToday()} mJoinChannelCount:$mJoinChannelCount")
                            // After more than two entries today, the low-sticky rule is blocked
                            // even if this stay falls in range. With the count made on entry, the
                            // third entry of the day already blocks it.
                            if (isLowStickToday() && mJoinChannelCount > 2) {
                                // isLowStickToday is true here whenever the entry happened today,
                                // since the entry stamp is written on entry.
                                mLowStickyChannelRule = false
                            } else if (isMatchLow) {
                                mLowStickyChannelRule = true
                                // Example: a 90 s stay on the first entry of the day sends
                                // LOW_STICK_CHANNEL, although mCheckRule is already false.
                                send(mMatchCondition, ShowRule.LOW_STICK_CHANNEL)
                                mChannelDispose?.dispose()
                                MLog.info(TAG, "stick channel -> onComplete,dispose")
                            } else if (mDurationInChannel >= lowStickUserMaxTime) {
                                // A stay of 3 min or more ends the task without sending.
                                clearAll()
                            }
                        }
                    }
                }, RxUtils.errorConsumer(TAG))
        mChannelDispose = disposable
        mDisposables.add(disposable)
    }

    /**
     * Is Low Stick user in the current day?
     */
    private fun isLowStickToday(): Boolean {
        val lastEnterTime = CommonPref.instance().getLong(NOT_IN_CHANNEL_IN_STATION_LOW_STICK_TIME, 0L)
        return MiscUtils.isToday(lastEnterTime)
    }

    /**
     * Compares the stored show time with today; a stored 0 means never shown.
     */
    private fun isInStationPushShowToday(): Boolean {
        // When push show last time?
        val lastShowPushTime = CommonPref.instance().getLong(NOT_IN_CHANNEL_IN_STATION_PUSH_SHOW, 0L)
        val isShowToday = MiscUtils.isToday(lastShowPushTime)
        MLog.info(TAG, "isInStationPushShowToday:%s", isShowToday)
        return isShowToday
    }

    /**
     * Save ShowPush time to preference
     */
    fun saveShowPushToday() {
        //save show push time
        CommonPref.instance().putLong(NOT_IN_CHANNEL_IN_STATION_PUSH_SHOW, System.currentTimeMillis())
    }

    /**
     * Returns true only on the call that starts the task; isInitTask is not cleared by reset or
     * clearAll.
     */
    fun startTaskIfNeed(activity: FragmentActivity?): Boolean {
        MLog.info(TAG, "startTaskIfNeed:$isInitTask")
        // bindLifecycle runs first, so a background-thread call throws before any state is
        // changed.
        if (!isInitTask && !isInStationPushShowToday()) {
            bindLifecycle(activity)
            observeToPush()
            isInitTask = true
            registerEvent()
            dealHomeRule()
            return true
        }
        return false
    }

    private fun dealHomeRule() {
        MLog.info(TAG, "dealHomeRule stayTimeLength:$stayTimeLength")
        // A negative length falls back to 10 s; the default reads whole seconds from CommonPref,
        // so a stored 5 becomes 5000 ms.
        val duration = if (stayTimeLength < 0) DURATION_IN_HOME else stayTimeLength
        // A zero length marks the rule met and sends immediately if the user is outside channels
        // and search and no rule blocks.
        if (duration == 0L) {
            mXTimeNotEnterChannelRule = true
            val canShow = !mInChannel && !mInSearch && mCheckRule
            MLog.info(TAG, "duration is 0, direct send signal,canShow:$canShow")
            canShow does {
                send(mMatchCondition, ShowRule.HOME_LIVE_TAB)
            }
        } else {
            MLog.info(TAG, "timer -> onStart")
            val disposable = Single.timer(duration, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // State is rechecked when the timer fires, because the user may have
                        // entered a channel or search meanwhile.
                        if (!mInChannel && !mInSearch) {
                            mXTimeNotEnterChannelRule = true
                            if (mCheckRule) {
                                send(mMatchCondition, ShowRule.HOME_LIVE_TAB)
                            }
                        }
                    }, RxUtils.errorConsumer(TAG))
            mHomeExposeTimerDispose = disposable
            mDisposables.add(disposable)
        }
    }

    /**
     * Start tab tap countdown
     */
    private fun startTabTouchTimer() {
        // Restarting replaces any running countdown, so only the latest tab is timed.
        mHomeNotTouchTimerDispose?.dispose()
        // Same fallback as the home timer: negative uses 10 s, zero sends at once.
        val duration = if (noTouchTimeOnTabLength < 0) DURATION_NOT_TOUCH_ON_TAB else noTouchTimeOnTabLength
        if (duration == 0L) {
            mXTimeNotTouchOnTabRule = true
            val canShow = !mInChannel && !mInSearch && mCheckRule
            MLog.info(TAG, "startTabTouchTimer duration is 0, direct send signal,canShow:$canShow")
            canShow does {
                send(mMatchCondition, ShowRule.NO_TOUCH_ON_TAB)
            }
        } else {
            // Read by the touch-up handler to ignore the touch that belongs to this tab click.
            mStartTabTouchTime = System.currentTimeMillis()
            val disposable = Single.timer(duration, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Unlike the home timer, completion does not check mInChannel or
                        // mInSearch; only mCheckRule gates the send.
                        mXTimeNotTouchOnTabRule = true
                        if (mCheckRule) {
                            send(mMatchCondition, ShowRule.NO_TOUCH_ON_TAB)
                        }
                    }, RxUtils.errorConsumer(TAG))
            mHomeNotTouchTimerDispose = disposable
            mDisposables.add(disposable)
        }
    }

    /**
     * Listen to the change of lifeCycle and cancel the rule when it destroys
     */
    private fun bindLifecycle(activity: FragmentActivity?) {
        // With a null activity there is no lifecycle binding and no thread check.
        activity?.let {
            // Lifecycle.addObserver must run on the main thread, so the call is rejected early.
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                throw IllegalStateException("Cannot invoke bindLifecycle on a background thread")
            }
            it.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    // Destroying the bound activity resets the rule flags and detaches the
                    // observer, but the channel, tab and touch subscriptions stay registered.
                    reset()
                }
            })
        }
    }

    /**
     * observeForever keeps the observer active without a lifecycle owner, so it must be removed by
     * reset or clearAll.
     */
    private fun observeToPush() = matchCondition.observeForever(mConditionObserver)

    private fun requestChannelRecall(): Disposable {
        // GET request with the common privacy parameters plus a fixed taskType of 2.
        return RequestManager.instance().simpleGetNetData<PushEntity>(UrlSettings.PUSH_CHANNEL_RECALL, CommonParamUtil.fillCommonParamPrivacy().apply {
            put("taskType", "2") //写死的
        }).subscribe({
            it.data?.let { entity ->
                MLog.info(TAG, "push data: %s", entity)
                // postValue makes delivery independent of the thread the response arrives on; a
                // response without data posts nothing.
                mPushEntity.postValue(entity)
            }
        }, RxUtils.errorConsumer(TAG))
    }

    /**
     * Unlike clearAll, this leaves the channel, tab and touch subscriptions in place.
     */
    private fun reset() {
        MLog.info(TAG, "reset")
        mEntChannelRule = null
        mSearchRule = null
        mXTimeNotEnterChannelRule = null
        mXTimeNotTouchOnTabRule = null
        mLowStickyChannelRule = null
        mSearchDispose?.dispose()
        mHomeExposeTimerDispose?.dispose()
        mHomeNotTouchTimerDispose?.dispose()
        matchCondition.removeObserver(mConditionObserver)
    }

    /**
     * Called after every send and after an over-long channel stay; clearing mDisposables disposes
     * them but keeps the container usable.
     */
    fun clearAll() {
        MLog.info(TAG, "clearAll")
        mEntChannelRule = null
        mSearchRule = null
        mXTimeNotEnterChannelRule = null
        mXTimeNotTouchOnTabRule = null
        mLowStickyChannelRule = null
        mDisposables.clear()
        matchCondition.removeObserver(mConditionObserver)
    }

    /**
     * Callers reach this on the main thread, which setValue requires.
     */
    internal fun send(condition: MutableLiveData<Pair<ShowRule, Boolean>>, rule: ShowRule) {
        currentRule = rule
        MLog.info(TAG, "direct send signal")
        // The value is set before clearAll, so the observer is still attached and sees it;
        // reversing the order would drop the request.
        condition.value = Pair(currentRule, !isInStationPushShowToday())
        // Ends the task, so at most one rule is reported per started task.
        clearAll()
    }

}
