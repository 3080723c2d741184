/*
 * On the tips dialog's confirm choice, logs a click event when info exists, then runs okRunnable.
 */
package com.yy.mobile.ui.starorder

/**
 * 引导界面点击好的
 */
internal class CalendarPermissionTipOkRunnable constructor(private val action: CalendarPermissionAction): Runnable {
    override fun run() {
        val info = action.dialog.mViewModel.info
        info?.let {
            StarOrderStatistic.requestAuthorityAfterFailedClick(it.uid.toString())
        }
        action.okRunnable.run()
    }
}
