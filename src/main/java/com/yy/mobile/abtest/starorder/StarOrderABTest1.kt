/*
 * Experiment variant that hands the star reservation flow to StarOrderManager. Config and the info
 * stream come straight from the manager. Each of the three dialog requests picks one star uid and
 * checks that the star was not shown today and not reserved successfully. Only then does it return
 * the manager's detail request, and otherwise it returns null.
 */
package com.yy.mobile.abtest.starorder

import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.baseapi.common.AppVersionManager
import com.yy.mobile.http.BaseNetData
import com.yy.mobile.ui.starorder.StarOrderManager
import com.yy.mobile.ui.starorder.entity.StarOrderDetailInfo
import com.yy.mobile.ui.starorder.entity.StarOrderInfo
import com.yy.mobile.util.log.MLog

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject

@KindsItemTest(1)
class StarOrderABTest1 : StarOrderABTest() {

    override fun getName(): String {
        return "实验组"
    }

    override fun isTesting(): Boolean {
        return true
    }

    override fun requestStarOrderConfig(): Disposable? {
        return StarOrderManager.requestStarOrderConfig()
    }

    override fun obtainStarOrderInfo(): Subject<StarOrderInfo>? {
        return StarOrderManager.starOrderInfoSubject
    }

    override fun requestToShowDialogInLivingRoom(info: StarOrderInfo, uid: Long): Single<BaseNetData<StarOrderDetailInfo>>? {
        // firstOrNull stops at the first star that matches and passes both checks; a null list or
        // no match falls through to return null.
        info.startUserList?.firstOrNull {
            val isSameUid = it.uid == uid
            if (isSameUid) {
                // This is logged for every matching entry, even one that a later check rejects.
                MLog.info(TAG, "requestToShowDialogInLivingRoom uid: %s", uid)
            }
            //1.是预约的明星
            //2.本日没有展示过
            //3.未预约成功
            isSameUid &&
                    (!StarOrderManager.hasShowToday(it.uid)).also { notShown ->
                        MLog.info(TAG, "%s has not show today ? %s", it.uid, notShown)
                    } &&
                    (!StarOrderManager.isOrderSuccessByUid(it.uid)).also { notOrdered ->
                        MLog.info(TAG, "%s is not order success ? %s", it.uid, notOrdered)
                    }
        }?.let {
            // The return inside let leaves the whole method with the detail request for the
            // matched star's uid.
            return StarOrderManager.requestStarOrderDetailInfo(it.uid)
        }
        return null
    }

    override fun requestToShowDialogInLivingRoomBySid(info: StarOrderInfo, sid: Long): Single<BaseNetData<StarOrderDetailInfo>>? {
        // This is the same filter as the uid version but matches stars on sid, while the checks
        // and logs still use each star's uid.
        info.startUserList?.firstOrNull {
            val isSameSid = it.sid == sid
            if (isSameSid) {
                MLog.info(TAG, "requestToShowDialogInLivingRoomBySid sid: %s", sid)
            }
            //1.是预约的明星
            //2.本日没有展示过
            //3.未预约成功
            isSameSid && (!StarOrderManager.hasShowToday(it.uid)).also { notShown ->
                MLog.info(TAG, "%s has not show today ? %s", it.uid, notShown)
            } && (!StarOrderManager.isOrderSuccessByUid(it.uid)).also { notOrdered ->
                MLog.info(TAG, "%s is not order success ? %s", it.uid, notOrdered)
            }
        }?.let {
            return StarOrderManager.requestStarOrderDetailInfo(it.uid)
        }
        return null
    }

    override fun requestToShowDialogInHome(info: StarOrderInfo): Single<BaseNetData<StarOrderDetailInfo>>? {
        //1.第二次打开app时跳出明星预约框
        //2.优先取最近关注的明星
        //3.其次取观看过的明星
        //4.否则在开播列表中找上次弹出的明星
        val uid =
                when {
                    // The branches are tried in order and the first true one wins: first start, or
                    // already shown in home, yields null. For example, lastFollowAid 0 and
                    // watchedAid 42 gives uid 42.
                    AppVersionManager.isFirstStart() -> {
                        MLog.info(TAG, "requestToShowDialogInHome isFirstStart")
                        null
                    }
                    StarOrderManager.hasShowInHome() -> {
                        MLog.info(TAG, "requestToShowDialogInHome hasShowInHome")
                        null
                    }
                    info.lastFollowAid > 0 -> {
                        info.lastFollowAid.also { MLog.info(TAG, "requestToShowDialogInHome lastFollowAid uid: %s", it) }
                    }
                    info.watchedAid > 0 -> {
                        info.watchedAid.also { MLog.info(TAG, "requestToShowDialogInHome watchedAid uid: %s", it) }
                    }
                    else -> {
                        // As a fallback, the uid of the last shown dialog is reused only if that
                        // star is still in startUserList; otherwise the result is null.
                        val lastUid = StarOrderManager.getLastShowDialogUid()
                        info.startUserList?.firstOrNull { user ->
                            (lastUid == user.uid).also { MLog.info(TAG, "requestToShowDialogInHome lastUid: %s", lastUid) }
                        }?.uid
                    }
                }
        // A null uid from any branch ends the method with null; otherwise the same today and
        // success checks as in the living room requests decide.
        return uid?.let {
            // && short-circuits, so isOrderSuccessByUid is queried and logged only when the star
            // was not shown today.
            val check = (!StarOrderManager.hasShowToday(it)).also { notShown ->
                MLog.info(TAG, "%s has not show today ? %s", it, notShown)
            } && (!StarOrderManager.isOrderSuccessByUid(it)).also { notOrdered ->
                MLog.info(TAG, "%s is not order success ? %s", it, notOrdered)
            }
            if (check) {
                StarOrderManager.requestStarOrderDetailInfo(it)
            } else {
                null
            }
        }
    }
}
