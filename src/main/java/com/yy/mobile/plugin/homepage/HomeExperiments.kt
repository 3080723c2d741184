/*
 * Connects experiment objects, fetched with Kinds.of, to the home activity passed to start. Pushes
 * arrive as LiveData observed with the activity as owner, so those observers end with it, while
 * the sign-in bus subscription is disposed by an explicit ON_DESTROY observer. The star-order flow
 * chains two Rx steps: the first star-order info, then a request whose answer is handled on the
 * main thread, where the dialog is shown.
 */
package com.yy.mobile.plugin.homepage

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import com.duowan.mobile.main.kinds.Kinds
import com.google.gson.Gson
import com.yy.mobile.RxBus
import com.yy.mobile.abtest.discoveryasync.DiscoveryAsyncABTest
import com.yy.mobile.abtest.dummymsg.DummyMsgAbTest
import com.yy.mobile.abtest.innerpushandim.InnerPushConfig
import com.yy.mobile.abtest.innerpushandim.InnerPushLowABTest
import com.yy.mobile.abtest.innerpushandim.InnerPushOldABTest
import com.yy.mobile.abtest.newuserguide.NewUserGuide2ABTest
import com.yy.mobile.abtest.newuserguide.NewUserGuide3ABTest
import com.yy.mobile.abtest.newuserguide.NewUserGuideABTest
import com.yy.mobile.abtest.pushcontent.PushContentABTest
import com.yy.mobile.abtest.starorder.StarOrderABTest
import com.yy.mobile.exposure.instationpush.NotInChannelInStationPushManager
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs
import com.yy.mobile.ui.notify.InStationPushView
import com.yy.mobile.ui.notify.PushEntity
import com.yy.mobile.ui.starorder.StarOrderDialog
import com.yy.mobile.util.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The experiments' features that the host starts on its home screen: the dummy IM message's
 * countdown, the new-user guide's config, the in-station pushes (the inner-push experiments take
 * their cloud config from their layer's config and ask again after a sign-in), each push that comes
 * handed to the push SDK's in-station push display (a shown not-in-channel push counted for the
 * day; a home screen shows only the pushes that come while it is there), the star-order dialog in
 * home and the discovery tab's guide, taken when its group's rule is met.
 */
internal object HomeExperiments {
    private const val TAG = "HomeExperiments"

    /**
     * The layer's value, in its string form, is parsed by Gson as an InnerPushConfig.
     */
    private fun innerPushConfig(layerId: String) =
        Gson().fromJson(Kinds.getLayerValue(layerId).toString(), InnerPushConfig::class.java)

    /** The pushes that come while this home screen is there: the managers' last push, which an earlier one got, is not shown again. */
    private fun <T> LiveData<T>.observeNew(activity: FragmentActivity, show: (T) -> Unit) {
        // LiveData hands its current value to a new observer at once; that value, captured here,
        // is skipped by the identity check, so only values set later are shown.
        val earlier = value
        observe(activity) { if (it !== earlier) show(it) }
    }

    fun start(activity: FragmentActivity) {
        Kinds.of(DummyMsgAbTest::class.java).startCountDown()
        Kinds.of(NewUserGuideABTest::class.java).pullConfig()
        Kinds.of(NewUserGuide2ABTest::class.java).pullConfig()
        Kinds.of(NewUserGuide3ABTest::class.java).pullConfig()
        // A null LiveData from the task adds no observer; the callback passed to the view is what
        // records a shown push.
        Kinds.of(PushContentABTest::class.java).startInStationPushTask(activity)?.observeNew(activity) { push ->
            InStationPushView.show(activity, push) { NotInChannelInStationPushManager.INSTANCE.saveShowPushToday() }
        }
        Kinds.of(InnerPushLowABTest::class.java).updateConfig(innerPushConfig("yy_android_739_innerpushlow"))
        // Configs are set before the tasks below start; distinct() keeps a single observer when
        // both tasks return the same LiveData, so a push is not shown twice.
        Kinds.of(InnerPushOldABTest::class.java).updateConfig(innerPushConfig("yy_android_739_innerpushold"))
        // both groups' tasks hand on the one push of the inner-push manager
        listOfNotNull(Kinds.of(InnerPushLowABTest::class.java).startInnerPushTask(activity),
            Kinds.of(InnerPushOldABTest::class.java).startInnerPushTask(activity)).distinct().forEach { pushes ->
            pushes.observeNew(activity) {
                // The inner push is copied into a PushEntity, with title, description and payload
                // only; nothing runs after it is shown.
                InStationPushView.show(activity, PushEntity().apply { title = it.title; desc = it.desc; payload = it.payload }) {}
            }
        }
        // Every sign-in event makes the low group re-request; errors go to the consumer tagged
        // TAG.
        val login = RxBus.getDefault().register(IAuthClient_onLoginSucceed_EventArgs::class.java)
            .subscribe({ Kinds.of(InnerPushLowABTest::class.java).handleLoginSuccessRequest() }, RxUtils.errorConsumer(TAG))
        // The bus subscription is not tied to any lifecycle by itself, so the activity's destroy
        // event disposes it.
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() = login.dispose()
        })

        val discovery = Kinds.of(DiscoveryAsyncABTest::class.java)
        discovery.startTask(activity.lifecycle)
        discovery.toDiscoveryAsyncSingle.observe(activity) { discovery.guideToDiscoveryAsync(activity) }

        val starOrder = Kinds.of(StarOrderABTest::class.java)
        starOrder.requestStarOrderConfig()
        // take(1) uses only the first info, so there is at most one show request per start; a null
        // from either step, or a null rsp.data, shows no dialog.
        starOrder.obtainStarOrderInfo()?.take(1)?.subscribe({ info ->
            starOrder.requestToShowDialogInHome(info)?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ rsp ->
                rsp.data?.let { StarOrderDialog.showInHome(activity.supportFragmentManager, it) }
            }, RxUtils.errorConsumer(TAG))
        }, RxUtils.errorConsumer(TAG))
    }
}
