/*
 * Control group and the layer's default test 4. It shows neither the async card nor a push, and
 * startInStationPushTask returns null without starting any task.
 */
package com.yy.mobile.abtest.pushcontent

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.ui.notify.PushEntity

@KindsItemTest(4)
class PushContentABTest4 : PushContentABTest() {

    override fun isShowAsyncContentCard(): Boolean {
        return false
    }

    override fun isShowPush(): Boolean {
        return false
    }

    override fun startInStationPushTask(activity: FragmentActivity?): LiveData<PushEntity>? {
        return null
    }

    override fun getName(): String {
        return "对照组"
    }

}
