/*
 * Holds state for a star order dialog: the detail info, where it was opened from and whether
 * calendar permission is granted, and runs a per-second countdown from info.accessTime that it
 * publishes through lastCountDown. startCountDown starts an Rx timer whose ticks update
 * mLastCountDown on the main thread. As a lifecycle observer, onStop disposes that timer but
 * leaves isCountdown set, and onStart restarts it from the last published value. stopCountDown
 * clears isCountdown, so a later onStart does not resume.
 */
package com.yy.mobile.ui.starorder

import android.Manifest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.yanzhenjie.permission.AndPermission
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.kotlinex.moreThan
import com.yy.mobile.mvvm.EventViewModel
import com.yy.mobile.ui.starorder.entity.StarOrderDetailInfo
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class StarOrderViewModel : EventViewModel(), LifecycleObserver {

    var info: StarOrderDetailInfo? = null

    var from: Int = 0

    /**
     * Both read the permission state once, at construction; fromType keeps that first value while
     * type can be reassigned.
     */
    val type = MutableLiveData(mCurrentType)

    val fromType = mCurrentType

    private var mCountDownDisposable: Disposable? = null

    /**
     * Holds -1 until the first tick, so onStart does not resume before any countdown has run.
     */
    private val mLastCountDown = MutableLiveData(-1)
    var isCountdown = false
        set(value) {
            MLog.info(TAG, "set isCountdown: %s", value)
            field = value
        }

    val lastCountDown: LiveData<Int> = mLastCountDown

    /**
     * 1 when both calendar permissions are granted, otherwise 0.
     */
    private val mCurrentType: Int
        get() {
            val context = BasicConfig.getInstance().appContext
            return if (
                AndPermission.hasPermissions(
                    context,
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR
                )
            )
                StarOrderDialog.TYPE_ORDER
            else
                StarOrderDialog.TYPE_PERMISSION
        }

    fun saveDataWhenShowDialog() {
        // Does nothing when info is null.
        info?.apply {
            StarOrderManager.saveLastShowDialogUid(uid)
            StarOrderManager.saveShowToday(uid)
            // FROM_HOME is the only case that also records a home display.
            if (from == StarOrderDialog.FROM_HOME) {
                StarOrderManager.saveShowInHome()
            }
        }
    }

    fun startCountDown() {
        val count = info?.accessTime
        if (count != null && moreThan(count, 0))
            startCountDownInternal(count)
    }

    fun stopCountDown() {
        isCountdown = false
        mCountDownDisposable?.dispose()

    }

    private fun startCountDownInternal(count: Int) {
        // Disposing first keeps only one timer running when this is called again from
        // startCountDown or onStart.
        mCountDownDisposable?.dispose()
        MLog.info(TAG, "startCountDownInternal count -> %s", count)
        isCountdown = true
        // interval emits 0, 1, 2, … one second apart, and each tick is mapped to count minus tick
        // minus one, so count 3 yields 2, 1, 0. Ticks are observed on the main thread because
        // LiveData.value may only be set there.
        Flowable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map { count - it - 1 }
            .takeUntil {
                (it <= 0).also {
                    // takeUntil still passes the matching item, so 0 is published before
                    // completion, and isCountdown turns false on it.
                    isCountdown = !it
                }
            }
            .subscribe(
                {
                    MLog.info(TAG, "count down -> %s thread:%s", it, Thread.currentThread())
                    mLastCountDown.value = it.toInt()
                },
                RxUtils.errorConsumer(TAG)
            ).also {
                mCountDownDisposable = it
                it.takeUntilClear()
            }
    }

    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Resumes from the last published remainder; for example, if it stopped at 5, a new timer
        // emits 4 one second later.
        mLastCountDown.value?.apply {
            if (moreThan(this, 0) && isCountdown) {
                MLog.info(TAG, "start countdown when on start")
                startCountDownInternal(this)
            }
        }
    }

    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // isCountdown is left true here so that onStart can tell an interrupted countdown from a
        // finished one.
        if (mCountDownDisposable?.isDisposed == false) {
            mCountDownDisposable?.dispose()
            MLog.info(TAG, "stop countdown when on stop")
        }
    }

    companion object {
        private const val TAG = "StarOrderViewModel"
    }
}
