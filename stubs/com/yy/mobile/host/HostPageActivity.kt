package com.yy.mobile.host

import android.app.Activity
import android.os.Bundle
import com.yy.mobile.plugin.homepage.ui.home.HomeTabId
import com.yy.mobile.util.log.MLog

/**
 * Stand-in for the host's pages that the plug-in opens by route ([PATHS]: sign-in, feedback, the
 * home screen's discovery tab): a page logs that it opened, with what it was given.
 */
class HostPageActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MLog.info("HostPage", "open ${intent.extras}")
    }

    companion object {
        val PATHS = listOf("/Login/Main", "/PersonalCenter/Feedback", HomeTabId.DISCOVER_INTERACT.id)
    }
}
