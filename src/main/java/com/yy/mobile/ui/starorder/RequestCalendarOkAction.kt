/*
 * Permission-granted callback that ignores the granted list and only runs okRunnable.
 */
package com.yy.mobile.ui.starorder

import com.yanzhenjie.permission.Action

/**
 * 同意权限
 */
internal class RequestCalendarOkAction constructor(private val okRunnable: Runnable): Action<List<String>> {
    override fun onAction(data: List<String>?) {
        okRunnable.run()
    }
}
