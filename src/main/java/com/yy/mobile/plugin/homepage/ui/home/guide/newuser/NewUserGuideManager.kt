package com.yy.mobile.plugin.homepage.ui.home.guide.newuser

import com.garvato.core.UrlSettings
import com.google.gson.JsonObject
import com.yy.mobile.http.RequestManager
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog

/**
 * The new-user guide: the experiment groups that run the guide pull its config from the server
 * with [pullHttpConfig]; the config that came back is kept in [config].
 */
object NewUserGuideManager {
    private const val TAG = "NewUserGuideManager"

    var config: JsonObject? = null
        private set

    fun pullHttpConfig() {
        RequestManager.instance().getNetData(UrlSettings.GUIDE_NEW_USER_CONFIG, null, JsonObject::class.java)
            .subscribe({
                MLog.info(TAG, "pullHttpConfig: $it")
                config = it.data
            }, RxUtils.errorConsumer(TAG))
    }
}
