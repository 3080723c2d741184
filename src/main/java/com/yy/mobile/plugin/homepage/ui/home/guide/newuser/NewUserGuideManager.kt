/*
 * Fetches the new-user guide config and caches the parsed payload in a process-wide singleton,
 * which the dialog check then reads. canShowDialog never fetches anything itself, so it can return
 * true only after some pullHttpConfig call has completed successfully.
 */
package com.yy.mobile.plugin.homepage.ui.home.guide.newuser

import com.duowan.mobile.main.kinds.Kinds
import com.garvato.core.UrlSettings
import com.yy.mobile.abtest.newuserguide.NewUserGuide2ABTest
import com.yy.mobile.abtest.newuserguide.NewUserGuide3ABTest
import com.yy.mobile.abtest.newuserguide.NewUserGuideABTest
import com.yy.mobile.http.RequestManager
import com.yy.mobile.plugin.homepage.config.NewUserGuideConfig
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog

/**
 * The new-user guide: the experiment groups that run the guide pull its config from the server
 * with [pullHttpConfig]; the config that came back is kept in [config], and the guide's dialog
 * shows where a group allows it and that config has the guide switched on ([canShowDialog]).
 */
object NewUserGuideManager {
    private const val TAG = "NewUserGuideManager"

    /**
     * Null until the first successful response. A later response replaces it, even one whose data
     * is null, and a failed request leaves the previous value.
     */
    var config: NewUserGuideConfig? = null
        private set

    fun pullHttpConfig() {
        RequestManager.instance().getNetData(UrlSettings.GUIDE_NEW_USER_CONFIG, null, NewUserGuideConfig::class.java)
            .subscribe({
                MLog.info(TAG, "pullHttpConfig: $it")
                config = it.data
            }, RxUtils.errorConsumer(TAG))
    }

    /**
     * Short-circuits: with no config, or isOpen not true, no experiment is consulted; otherwise
     * any one of the three groups allowing the dialog is enough.
     */
    fun canShowDialog(): Boolean = config?.isOpen() == true &&
        (Kinds.of(NewUserGuideABTest::class.java).canShowDialog() || Kinds.of(NewUserGuide2ABTest::class.java).canShowDialog() ||
            Kinds.of(NewUserGuide3ABTest::class.java).canShowDialog())
}
