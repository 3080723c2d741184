package com.yy.mobile.baseapi.common

import com.yy.mobile.util.pref.CommonPref

/**
 * Stand-in for the host's app-version manager: [isFirstStart] tells whether this run is the app's
 * first start (no earlier run recorded in the preferences); the answer holds for the whole run.
 */
object AppVersionManager {
    private const val SP_STARTED = "app_version_manager_started"

    private val firstStart by lazy {
        !CommonPref.instance().getBoolean(SP_STARTED, false).also { CommonPref.instance().putBoolean(SP_STARTED, true) }
    }

    @JvmStatic
    fun isFirstStart() = firstStart
}
