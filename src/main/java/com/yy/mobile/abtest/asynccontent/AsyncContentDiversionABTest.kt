/*
 * Times the push toward the welkin from home-page and channel events, for the experiment groups
 * that extend this class. startHomeTask arms a timer that fires a "home" signal.
 * registerChannelInner listens to channel-state actions from the global store: entering a channel
 * records the time, persists a flag and cancels the home timer, and leaving a channel soon after
 * entering it fires a "channel" signal. Both subscriptions share one CompositeDisposable, which
 * bindLifecycle clears on ON_DESTROY. mHasGoneToAsyncContent stops either signal once the caller
 * has marked the welkin as visited.
 */
package com.yy.mobile.abtest.asynccontent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind
import com.garvato.core.channel.ChannelState
import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.baseapi.model.store.action.YYState_ChannelStateAction
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 天幕导流时机优化实验: each group says when the user is taken to the welkin (async content):
 * [startHomeTask] signals after a stay on the home page without entering a channel,
 * [registerChannelInner] records entering a channel and, given a signal, signals when a channel
 * is left within a short stay. defaultTest 4 is the group that does neither.
 */
@KindsLayer(layerId = "yy_android_740_tianmutime", name = "天幕导流时机优化实验", defaultTest = 4)
abstract class AsyncContentDiversionABTest : Kind, AsyncContentContract.FeatureDiversion {

    protected val mToAsyncContentSignal = MutableLiveData<Any>()
    /**
     * Held in memory only, so it starts false on every run; callers set it through
     * setHasGoneToAsyncContent.
     */
    private var mHasGoneToAsyncContent = false
    private val disposables = CompositeDisposable()
    /**
     * Kept apart from the composite so entering a channel can cancel just this timer.
     */
    private var homeTask: Disposable? = null
    /**
     * Zero until the first In_Channel event of this instance, which is what the No_Channel branch
     * checks for.
     */
    private var enterChannelTime = 0L

    override fun getToAsyncContentSignal(): LiveData<Any> = mToAsyncContentSignal

    override fun getHasGoneToAsyncContent(): Boolean = mHasGoneToAsyncContent

    override fun setHasGoneToAsyncContent(value: Boolean) {
        mHasGoneToAsyncContent = value
    }

    /**
     * Persisted, so it stays true across app runs once any channel has been entered while
     * registerChannelInner was listening.
     */
    protected fun hasGoneToChannel(): Boolean = CommonPref.instance().getBoolean(SP_HAS_GONE_TO_CHANNEL, false)

    protected fun bindLifecycle(lifecycle: Lifecycle?) {
        // clear disposes both subscriptions but leaves the composite usable, so subscriptions
        // added later still work.
        lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() = disposables.clear()
        })
    }

    protected fun startHomeTask(signal: MutableLiveData<Any>) {
        // Fires once, HOME_EXPOSE_MS (10 s) after the call, and the result is delivered on the
        // main thread because LiveData's value setter requires it.
        homeTask = Observable.timer(HOME_EXPOSE_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                MLog.info(TAG, "home expose not in channel, hasGone:$mHasGoneToAsyncContent")
                if (!mHasGoneToAsyncContent) signal.value = "home"
            }, RxUtils.errorConsumer(TAG))
        // Added to the composite as well, so ON_DESTROY cancels a timer that is still pending.
        disposables.add(homeTask!!)
    }

    protected fun registerChannelInner(signal: MutableLiveData<Any>? = null) {
        disposables.add(YYStore.INSTANCE.observable
            .filter { it.action is YYState_ChannelStateAction }
            .map { (it.action as YYState_ChannelStateAction).channelState }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                if (state == ChannelState.In_Channel) {
                    CommonPref.instance().putBoolean(SP_HAS_GONE_TO_CHANNEL, true)
                    enterChannelTime = System.currentTimeMillis()
                    // Entering a channel within the 10 s means the user did not stay idle on home,
                    // so the "home" signal is dropped.
                    homeTask?.dispose()
                } else if (state == ChannelState.No_Channel && enterChannelTime > 0) {
                    val stay = System.currentTimeMillis() - enterChannelTime
                    MLog.info(TAG, "left channel after $stay ms")
                    // For example, entering and leaving 45 000 ms later gives 45 000 < 60 000, so
                    // "channel" is sent. A 70 000 ms stay sends nothing. With no signal passed,
                    // only the entry is recorded.
                    if (signal != null && stay < CHANNEL_LESS_MS && !mHasGoneToAsyncContent) signal.value = "channel"
                }
            }, RxUtils.errorConsumer(TAG)))
    }

    companion object {
        private const val TAG = "FeatureDiversion"
        private const val SP_HAS_GONE_TO_CHANNEL = "async_content_has_gone_to_channel"
        const val HOME_EXPOSE_MS = 10_000L
        const val CHANNEL_LESS_MS = 60_000L
    }
}
