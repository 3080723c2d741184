/*
 * Keeps a process-wide singleton with the inactive-user exposure config. requestConditionConfig
 * replaces that config with each non-empty server reply.
 */
package com.yy.mobile.exposure

import com.yy.mobile.exposure.bean.ConditionConfigInfo
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import io.reactivex.disposables.Disposable

/**
 * Holds the inactive-user exposure config that the server gives and whether its dialog is showing.
 */
class InactiveExposureManager private constructor() {
    /**
     * An empty config until the first reply with data arrives.
     */
    var conditionConfigInfo = ConditionConfigInfo()
    /** Whether its dialog is showing, read as a property and as a call. */
    @get:JvmName("dialogShowing")
    val isDialogShowing = false

    fun isDialogShowing() = isDialogShowing

    /** Loads the config, then runs [onLoaded]; a response without data keeps the one held. */
    fun requestConditionConfig(onLoaded: () -> Unit = {}): Disposable = InactiveExposureRepo.queryConditionConfig().subscribe({
        MLog.info(TAG, "conditionConfigInfo: ${it.data}")
        // onLoaded runs only when data arrived; an error is logged and skips it.
        it.data?.let { info -> conditionConfigInfo = info; onLoaded() }
    }, RxUtils.errorConsumer(TAG))

    companion object {
        private const val TAG = "InactiveExposureManager"
        @JvmField
        val instance = InactiveExposureManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
