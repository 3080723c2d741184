/*
 * Variant 1 shows only the async content card and never shows a push. It starts no in-station push
 * task, so startInStationPushTask always returns null.
 */
package com.yy.mobile.abtest.pushcontent

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.ui.notify.PushEntity

@KindsItemTest(1)
class PushContentABTest1 : PushContentABTest() {


    override fun isShowAsyncContentCard(): Boolean {
        return true
    }

    override fun isShowPush(): Boolean {
        return false
    }

    override fun startInStationPushTask(activity: FragmentActivity?): LiveData<PushEntity>? {
        return null
    }

    override fun getName(): String {
        return "实验组1，异步卡片"
    }

}
