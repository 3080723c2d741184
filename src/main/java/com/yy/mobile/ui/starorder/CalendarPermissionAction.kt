/*
 * Handles a refused calendar permission by reporting an exposure event for the view model's uid,
 * then showing a tips dialog that asks for both calendar permissions. The dialog's confirm and
 * dismiss buttons get runnables that hold this action and later run okRunnable or forbidRunnable.
 */
package com.yy.mobile.ui.starorder

import android.app.Activity
import android.content.Context

import com.yanzhenjie.permission.Action
import com.yy.mobile.baseapi.R
import com.yy.mobile.policy.dialog.showPermissionTipsDialog

/**
 * 拒绝日历权限
 */
internal class CalendarPermissionAction(val dialog: StarOrderDialog, private val context: Context?,
                                        private val applyPermissionTip: String?,
                                        val okRunnable: Runnable, val forbidRunnable: Runnable): Action<List<String>> {
    override fun onAction(permissions: List<String>?) {
        val info = dialog.mViewModel.info
        // With no info, no event is sent, but the tips dialog is still shown.
        info?.let {
            StarOrderStatistic.requestAuthorityAfterFailedExpose(
                    it.uid.toString(),
                    StarOrderStatistic.getSceTypeByFrom(dialog.mViewModel.from))
        }
        (context as Activity).showPermissionTipsDialog(applyPermissionTip!!,
                arrayOf("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"),
                CalendarPermissionTipOkRunnable(this),
                CalendarPermissionTipDenyRunnable(this),
                context.getString(R.string.calender_permission_tips))
    }
}
