package com.yy.mobile.policy.dialog

import android.app.Activity
import android.app.AlertDialog

/**
 * Stand-in for the SDK's permission guide dialog: tells why the [permissions] are wanted
 * ([title], [tips]); its OK button runs [okRunnable], its cancel button [denyRunnable].
 */
fun Activity.showPermissionTipsDialog(title: String, permissions: Array<String>, okRunnable: Runnable,
                                      denyRunnable: Runnable, tips: String) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(tips)
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok) { _, _ -> okRunnable.run() }
        .setNegativeButton(android.R.string.cancel) { _, _ -> denyRunnable.run() }
        .show()
}
