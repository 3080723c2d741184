/*
 * Starts four home-screen feature managers from the home activity. The nearby entry info is pulled
 * only from the condition config's callback, so it waits for that config; the discovery tab
 * request's result is ignored, and its errors go to the consumer tagged TAG.
 */
package com.yy.mobile.plugin.homepage

import androidx.fragment.app.FragmentActivity
import com.yy.mobile.discover.DiscoveryTabRepo
import com.yy.mobile.exposure.InactiveExposureManager
import com.yy.mobile.exposure.NearByInactiveExMgr
import com.yy.mobile.rain.RedPacketRainDialogManger
import com.yy.mobile.util.RxUtils

/**
 * The feature managers that the host starts on its home screen: the red packet rain, the nearby
 * inactive-user entry (its config, then its entry info) and the discovery tab's live-first flag.
 */
internal object HomeFeatures {
    private const val TAG = "HomeFeatures"

    fun start(activity: FragmentActivity) {
        RedPacketRainDialogManger.INSTANCE.startMyTask(activity)
        NearByInactiveExMgr.startTask()
        InactiveExposureManager.getInstance().requestConditionConfig { NearByInactiveExMgr.pullNearByEntryInfoWhenLaunch() }
        DiscoveryTabRepo.requestDiscoveryLiveTab().subscribe({}, RxUtils.errorConsumer(TAG))
    }
}
