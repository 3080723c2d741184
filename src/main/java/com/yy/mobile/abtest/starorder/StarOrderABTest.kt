/*
 * Declares the star reservation experiment layer, whose variants either run the reservation flow
 * or do nothing. The dialog requests take a StarOrderInfo, and every nullable return lets a
 * variant opt out of that step.
 */
package com.yy.mobile.abtest.starorder

import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind
import com.yy.mobile.http.BaseNetData
import com.yy.mobile.ui.starorder.entity.StarOrderDetailInfo
import com.yy.mobile.ui.starorder.entity.StarOrderInfo

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject

@KindsLayer(layerId = "yy_android_739_calendarevents", name = "739明星直播间预约通道", defaultTest = 3)
abstract class StarOrderABTest : Kind{
    abstract fun getName(): String
    abstract fun requestStarOrderConfig(): Disposable?
    abstract fun obtainStarOrderInfo(): Subject<StarOrderInfo>?
    abstract fun isTesting(): Boolean
    /**
     * uid is compared with each listed star's user id; the BySid form matches on sid instead but
     * still requests detail by that star's uid.
     */
    abstract fun requestToShowDialogInLivingRoom(info: StarOrderInfo, uid: Long): Single<BaseNetData<StarOrderDetailInfo>>?
    abstract fun requestToShowDialogInLivingRoomBySid(info: StarOrderInfo, sid: Long): Single<BaseNetData<StarOrderDetailInfo>>?
    abstract fun requestToShowDialogInHome(info: StarOrderInfo): Single<BaseNetData<StarOrderDetailInfo>>?
}
