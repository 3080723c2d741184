package com.yy.mobile.host

import android.app.Activity
import com.yy.mobile.RxBus
import com.yy.mobile.event.WeviewPopupDialogStatus

/**
 * Stand-in for the host's web popup page (the red packet rain opens it by its route [PATH]): it
 * tells the plug-in when it shows and when the user closes it.
 */
class HostWebPopupActivity : Activity() {
    override fun onResume() {
        super.onResume()
        RxBus.getDefault().post(WeviewPopupDialogStatus(isShowing = true))
    }

    override fun onDestroy() {
        RxBus.getDefault().post(WeviewPopupDialogStatus(isShowing = false, isClickClose = true))
        super.onDestroy()
    }

    companion object {
        const val PATH = "/Web/Popup"
    }
}
