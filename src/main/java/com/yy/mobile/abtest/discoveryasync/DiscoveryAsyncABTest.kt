/*
 * Times the push toward the discovery tab's immersive page for the groups that extend this class.
 * Each group supplies its rule and decides which helpers to start. The helpers are a home-stay
 * timer, a channel listener that can fire on a short channel stay, and a search listener that
 * cancels the timer. Signals go to toDiscoveryAsyncSingle for the home screen to act on.
 * guideToDiscoveryAsync navigates once and then sets a persisted flag that blocks every later
 * guide. All subscriptions share one CompositeDisposable.
 */
package com.yy.mobile.abtest.discoveryasync

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind
import com.garvato.core.channel.ChannelState
import com.yy.mobile.RxBus
import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.baseapi.model.store.action.YYState_ChannelStateAction
import com.yy.mobile.event.SpecificBehaviorEvent
import com.yy.mobile.plugin.homepage.ui.home.HomeTabId
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 发现沉浸导流时机实验: each group remaps the discovery tab and, by its [diversionRule], signals on
 * [toDiscoveryAsyncSingle] when to take the user there; the user is taken there once at most.
 */
@KindsLayer(layerId = "yy_740_android_shotcutnew", name = "发现沉浸导流时机实验", defaultTest = 6)
abstract class DiscoveryAsyncABTest : Kind, IDiscoverAsyncAb {
    abstract val name: String

    /**
     * Implemented by each group; the shown code does not call it.
     */
    abstract fun hasDiscoveryAsync(): Boolean

    /**
     * The group's rule; guideToDiscoveryAsync logs it, and groups pass it to registerChannel.
     */
    abstract fun diversionRule(): DiversionRule

    /** The rule met, for the home screen to guide the user by. */
    val toDiscoveryAsyncSingle = MutableLiveData<DiversionRule>()

    private val disposables = CompositeDisposable()
    /**
     * Kept separately so that entering a channel or opening search can cancel only the home-stay
     * timer.
     */
    private var stayHomeTask: Disposable? = null
    /**
     * Zero until an In_Channel event arrives, so a No_Channel before it is ignored.
     */
    private var enterChannelTime = 0L

    /**
     * Persisted, so it stays true across runs once a channel was entered while registerChannel
     * listened.
     */
    protected fun hadEnterChannel() = CommonPref.instance().getBoolean(SP_HAD_ENTER_CHANNEL, false)

    /** Guided once, or done with the experiment. */
    protected fun cannotGuide() = CommonPref.instance().getBoolean(SP_CANNOT_GUIDE, false)

    protected fun bindLifecycle(lifecycle: Lifecycle?) {
        lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() = clearAll(false)
        })
    }

    /** Going to search is not staying on the home page. */
    protected fun registerSpecificBehavior() {
        // Only the go-to-search behavior passes the filter. Other SpecificBehaviorEvents leave the
        // timer running.
        disposables.add(RxBus.getDefault().register(SpecificBehaviorEvent::class.java)
            .filter { it.behavior == SpecificBehaviorEvent.EVENT_GO_TO_SEARCH_PAGE }
            .subscribe({ stayHomeTask?.dispose() }, RxUtils.errorConsumer(TAG)))
    }

    /**
     * Records that the user entered a channel (which ends the home-stay wait); with
     * STAY_CHANNEL_SHORT_TIME, a channel left within [SHORT_STAY_MS] signals the rule on [single].
     */
    protected fun registerChannel(rule: DiversionRule = DiversionRule.NONE, single: MutableLiveData<DiversionRule>? = null) {
        // With the default rule NONE and no single, this only records channel entry and cancels
        // the home timer.
        disposables.add(YYStore.INSTANCE.observable
            .filter { it.action is YYState_ChannelStateAction }
            .map { (it.action as YYState_ChannelStateAction).channelState }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                MLog.info(TAG, "channel state -> $state, rule:$rule")
                if (state == ChannelState.In_Channel) {
                    // Persisted before the time is taken, so hadEnterChannel reads true on later
                    // runs.
                    CommonPref.instance().putBoolean(SP_HAD_ENTER_CHANNEL, true)
                    enterChannelTime = System.currentTimeMillis()
                    stayHomeTask?.dispose()
                } else if (state == ChannelState.No_Channel && enterChannelTime > 0) {
                    val stay = System.currentTimeMillis() - enterChannelTime
                    // For example, under STAY_CHANNEL_SHORT_TIME, leaving 30 000 ms after entry
                    // signals, because 30 000 is below 60 000. Other rules never signal here.
                    if (rule == DiversionRule.STAY_CHANNEL_SHORT_TIME && stay < SHORT_STAY_MS) {
                        single?.value = rule
                    }
                }
            }, RxUtils.errorConsumer(TAG)))
    }

    /** Signals STAY_HOME_NOT_ENTER_CHANNEL on [single] after [STAY_HOME_MS] on the home page. */
    protected fun startStayHomeTask(single: MutableLiveData<DiversionRule>) {
        // Fires once after 10 s on the main thread, unless a channel entry or a search cancels it
        // first.
        stayHomeTask = Observable.timer(STAY_HOME_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ single.value = DiversionRule.STAY_HOME_NOT_ENTER_CHANNEL }, RxUtils.errorConsumer(TAG))
        // Also added to the composite so that clearAll cancels a pending timer.
        disposables.add(stayHomeTask!!)
    }

    /** Stops listening; [finish] also ends the experiment for this user. */
    protected fun clearAll(finish: Boolean = true) {
        MLog.info(TAG, "clearAll finish:$finish")
        // clear keeps the composite usable for later subscriptions; disposing it would refuse
        // them.
        disposables.clear()
        if (finish) CommonPref.instance().putBoolean(SP_CANNOT_GUIDE, true)
    }

    override fun guideToDiscoveryAsync(context: Context) {
        // After the first guide the flag is set, so every later call returns here without
        // navigating.
        if (cannotGuide()) return
        MLog.info(TAG, "guideToDiscoveryAsync by ${diversionRule()}")
        ARouter.getInstance().build(HomeTabId.DISCOVER_INTERACT.id).withString("from", "DiscoveryAsync").navigation(context)
        // Runs after navigation and ends all listening; through clearAll's default, it also
        // persists the cannot-guide flag.
        hadGuideToAsync()
    }

    override fun hadGuideToAsync() = clearAll()

    companion object {
        private const val TAG = "DiscoveryAsyncABTest"
        private const val SP_HAD_ENTER_CHANNEL = "discover_async_had_enter_channel"
        private const val SP_CANNOT_GUIDE = "discover_async_cannot_guide"
        const val STAY_HOME_MS = 10_000L
        const val SHORT_STAY_MS = 60_000L
    }
}
