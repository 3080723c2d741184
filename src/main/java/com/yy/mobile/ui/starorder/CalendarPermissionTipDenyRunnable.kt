/*
 * On the tips dialog's dismiss choice, logs a denial event when info exists, then runs
 * forbidRunnable.
 */
package com.yy.mobile.ui.starorder

/**
 *引导界面点击知道了
 */
internal class CalendarPermissionTipDenyRunnable constructor(private val action: CalendarPermissionAction): Runnable {
    override fun run() {
        val info = action.dialog.mViewModel.info
        info?.let {
            StarOrderStatistic.appointmentDenyed(it.uid.toString())
        }
        action.forbidRunnable.run()
    }
}
