/*
 * Variant 2 hides the async content card but shows the push. Its task method hands the activity to
 * the NotInChannelInStationPushManager singleton and returns that manager's pushEntity LiveData.
 */
package com.yy.mobile.abtest.pushcontent

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.exposure.instationpush.NotInChannelInStationPushManager
import com.yy.mobile.ui.notify.PushEntity

@KindsItemTest(2)
class PushContentABTest2 : PushContentABTest() {

    override fun isShowAsyncContentCard(): Boolean {
        return false
    }

    override fun isShowPush(): Boolean {
        return true
    }

    override fun startInStationPushTask(activity: FragmentActivity?): LiveData<PushEntity>? {

        // The return inside also leaves the whole method, so the value of also is never used. The
        // activity, which may be null, is passed through unchanged.
        NotInChannelInStationPushManager.INSTANCE.also {
            it.startTaskIfNeed(activity)
            return it.pushEntity
        }
    }

    override fun getName(): String {
        return "实验组2，未进频道PUSH"
    }
}
