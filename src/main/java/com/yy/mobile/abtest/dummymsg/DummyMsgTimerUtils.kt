/*
 * Runs one countdown that counts only foreground time. register listens on RxBus for the app
 * moving between background and foreground. Going to the background pauses the timer, and
 * returning to the foreground restarts it with the remaining time. When the timer fires, it calls
 * executeReq on the active DummyMsgAbTest group and then release. release clears the listeners and
 * the timer, so nothing restarts afterwards. All of this state lives in this singleton and is
 * shared by every caller.
 */
package com.yy.mobile.abtest.dummymsg

import com.duowan.mobile.main.kinds.Kinds
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IForeBackgroundClient_onBack2foreground_EventArgs
import com.yy.mobile.plugin.main.events.IForeBackgroundClient_onFore2background_EventArgs
import com.yy.mobile.util.log.MLog
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 手Y7.35假人消息后续请求
 */
object DummyMsgTimerUtils {

    private const val TAG = "DummyMsgTimerUtils"
    private const val TIME_REQ = 1000 * 60L

    private var mDis: Disposable? = null
    private val mCompose: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * remaining delay before the request
     */
    private var mLastTime = TIME_REQ
    /**
     * Set each time the timer starts; the background handler measures foreground time from this
     * point.
     */
    private var mStartTimePoint: Long = 0


    fun register() {
        var dis =
                RxBus.getDefault().register(IForeBackgroundClient_onBack2foreground_EventArgs::class.java).subscribeOn(Schedulers.io())
                        .subscribe {
                            MLog.info(TAG, "register background -> foreground lastTime = $mLastTime")
                            startTimeTask()
                        }
        mCompose.add(dis)

        dis = RxBus.getDefault().register(IForeBackgroundClient_onFore2background_EventArgs::class.java).subscribeOn(Schedulers.io())
                .subscribe {
                    val foregroundTime = positive(System.currentTimeMillis() - mStartTimePoint)
                    // For example, a start with 60000 ms that goes to the background after 20000
                    // ms leaves 40000. The next foreground event then starts a 40000 ms timer.
                    mLastTime -= foregroundTime
                    cancelTimeTask()
                    MLog.info(TAG, "register foreground -> background lastTime = $mLastTime, " +
                            "foregroundTime = $foregroundTime")
                }
        mCompose.add(dis)
    }

    fun startTimeTask() {
        // Disposing first replaces any pending timer when both startCountDown and a foreground
        // event start one.
        mDis?.dispose()
        mStartTimePoint = System.currentTimeMillis()
        mDis = Single.timer(mLastTime, TimeUnit.MILLISECONDS).subscribe {
            MLog.info(TAG, "startTimeTask end")
            Kinds.of(DummyMsgAbTest::class.java).executeReq()
            release()
        }
    }

    internal fun release() {
        MLog.info(TAG, "release start")
        mCompose.clear()
        cancelTimeTask()
    }

    internal fun cancelTimeTask() {
        mDis?.dispose()
        mDis = null
    }

    internal fun positive(value: Long): Long {
        return when {
            value < 0 -> 0
            else -> value
        }
    }
}
