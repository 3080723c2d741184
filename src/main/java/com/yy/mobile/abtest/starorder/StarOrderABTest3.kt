/*
 * Control variant of the star reservation layer, the one its defaultTest = 3 names. isTesting
 * returns false, and every request method returns null without doing anything. No config is
 * fetched, no info stream is offered, and no dialog detail is requested.
 */
package com.yy.mobile.abtest.starorder

import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.http.BaseNetData
import com.yy.mobile.ui.starorder.entity.StarOrderDetailInfo
import com.yy.mobile.ui.starorder.entity.StarOrderInfo

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject

@KindsItemTest(3)
class StarOrderABTest3 : StarOrderABTest() {

    override fun getName(): String {
        return "对照组"
    }

    override fun isTesting(): Boolean {
        return false
    }

    /**
     * Null means there is no subscription for the caller to dispose.
     */
    override fun requestStarOrderConfig(): Disposable? {
        return null
    }

    override fun obtainStarOrderInfo(): Subject<StarOrderInfo>? {
        return null
    }

    override fun requestToShowDialogInLivingRoom(info: StarOrderInfo, uid: Long): Single<BaseNetData<StarOrderDetailInfo>>? {
        return null
    }

    override fun requestToShowDialogInLivingRoomBySid(info: StarOrderInfo, sid: Long): Single<BaseNetData<StarOrderDetailInfo>>? {
        return null
    }

    /**
     * Null is the same result Variant 1 gives when no star passes its checks.
     */
    override fun requestToShowDialogInHome(info: StarOrderInfo): Single<BaseNetData<StarOrderDetailInfo>>? {
        return null
    }

}
