/*
 * Variant 3 enables both the async content card and the push. Its task method starts the singleton
 * manager's task with the given activity. It then returns the manager's pushEntity LiveData, in
 * the same way as variant 2.
 */
package com.yy.mobile.abtest.pushcontent

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.exposure.instationpush.NotInChannelInStationPushManager
import com.yy.mobile.ui.notify.PushEntity

@KindsItemTest(3)
class PushContentABTest3 : PushContentABTest() {

    override fun isShowAsyncContentCard(): Boolean {
        return true
    }

    override fun isShowPush(): Boolean {
        return true
    }

    override fun startInStationPushTask(activity: FragmentActivity?): LiveData<PushEntity>? {

        // The return inside also exits the method directly. Callers get the same LiveData instance
        // the manager holds, so they can observe later updates to it.
        NotInChannelInStationPushManager.INSTANCE.also {
            it.startTaskIfNeed(activity)
            return it.pushEntity
        }
    }

    override fun getName(): String {
        return "实验组3，异步卡片、未进频道PUSH"
    }
}
