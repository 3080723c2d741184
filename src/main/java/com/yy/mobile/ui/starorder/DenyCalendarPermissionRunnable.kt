/*
 * Stateless singleton whose only effect is logging the calendar permission denial.
 */
package com.yy.mobile.ui.starorder

import com.yy.mobile.util.log.MLog

/**
 * 强制拒绝权限
 */
internal object DenyCalendarPermissionRunnable: Runnable {
    override fun run() {
        MLog.info("StarOrderDialog", "deny calendar permission")
    }
}
