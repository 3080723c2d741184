package com.yy.mobile.host

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.yy.mobile.util.log.MLog

/**
 * Stand-in for the sign-in plug-in's part of the Me tab (route [PATH]), which the Me tab's
 * loading page shows in place of its placeholder: it logs that it opened.
 */
class HostFakeLoginFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MLog.info("HostPage", "open $PATH")
    }

    companion object {
        const val PATH = "/Ycloud/FakeLogin"
    }
}
