package com.yy.mobile.plugin.homepage

import androidx.fragment.app.FragmentActivity
import com.duowan.mobile.main.kinds.Kinds
import com.google.gson.Gson
import com.yy.mobile.abtest.dummymsg.DummyMsgAbTest
import com.yy.mobile.abtest.innerpushandim.InnerPushConfig
import com.yy.mobile.abtest.innerpushandim.InnerPushLowABTest
import com.yy.mobile.abtest.innerpushandim.InnerPushOldABTest
import com.yy.mobile.abtest.newuserguide.NewUserGuide2ABTest
import com.yy.mobile.abtest.newuserguide.NewUserGuide3ABTest
import com.yy.mobile.abtest.newuserguide.NewUserGuideABTest
import com.yy.mobile.abtest.pushcontent.PushContentABTest
import com.yy.mobile.abtest.starorder.StarOrderABTest
import com.yy.mobile.ui.starorder.StarOrderDialog
import com.yy.mobile.util.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The experiments' features that the host starts on its home screen: the dummy IM message's
 * countdown, the new-user guide's config, the in-station pushes (the inner-push experiments take
 * their cloud config from their layer's config) and the star-order dialog in home.
 */
internal object HomeExperiments {
    private const val TAG = "HomeExperiments"

    private fun innerPushConfig(layerId: String) =
        Gson().fromJson(Kinds.getLayerValue(layerId).toString(), InnerPushConfig::class.java)

    fun start(activity: FragmentActivity) {
        Kinds.of(DummyMsgAbTest::class.java).startCountDown()
        Kinds.of(NewUserGuideABTest::class.java).pullConfig()
        Kinds.of(NewUserGuide2ABTest::class.java).pullConfig()
        Kinds.of(NewUserGuide3ABTest::class.java).pullConfig()
        Kinds.of(PushContentABTest::class.java).startInStationPushTask(activity)
        Kinds.of(InnerPushLowABTest::class.java).updateConfig(innerPushConfig("yy_android_739_innerpushlow"))
        Kinds.of(InnerPushOldABTest::class.java).updateConfig(innerPushConfig("yy_android_739_innerpushold"))
        Kinds.of(InnerPushLowABTest::class.java).startInnerPushTask(activity)
        Kinds.of(InnerPushOldABTest::class.java).startInnerPushTask(activity)

        val starOrder = Kinds.of(StarOrderABTest::class.java)
        starOrder.requestStarOrderConfig()
        starOrder.obtainStarOrderInfo()?.take(1)?.subscribe({ info ->
            starOrder.requestToShowDialogInHome(info)?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ rsp ->
                rsp.data?.let { StarOrderDialog.showInHome(activity.supportFragmentManager, it) }
            }, RxUtils.errorConsumer(TAG))
        }, RxUtils.errorConsumer(TAG))
    }
}
