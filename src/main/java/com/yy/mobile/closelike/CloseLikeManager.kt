/*
 * Reads the stored guess-like switch for the subscribe tab and adds it to a request URL as a
 * guessClose query parameter. The process-wide isClick flag decides whether a cover install resets
 * the stored value before it is read.
 */
package com.yy.mobile.closelike

import android.net.Uri
import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import java.util.concurrent.atomic.AtomicBoolean

private const val TAG = "CloseLikeManager"

object CloseLikeManager {

    private val isClick = AtomicBoolean(false)
    const val SP_KEY_CLOSELIKE = "hp_subscribetab_close_guesslike"

    /**
     * 覆盖安装后，重置"猜你喜欢"开关为开
     * 关闭或打开"猜你喜欢"时，均置 isClick 为 true，覆盖安装后若 isClick仍为 false(未操作过开关)，则将sp中开关置为打开状态
     */
    fun dealSubscribeTabReqUrl(url: String): String {
        // This check runs on every call, not once, so the stored value stays false until some
        // caller sets isClick.
        if (YYStore.INSTANCE.state.isCoverInstall && !isClick.get()) {
            MLog.info(TAG, "set sp hp_subscribetab_close_guesslike to false")
            CommonPref.instance().putBoolean(SP_KEY_CLOSELIKE, false)
        }
        val isClose = CommonPref.instance().getBoolean(SP_KEY_CLOSELIKE, false)
        MLog.info(TAG, "sp hp_subscribetab_close_guesslike value: $isClose")
        val result = (if (isClose) "1" else "0")
        // Example: "x?a=1" with isClose true becomes "x?a=1&guessClose=1". An existing guessClose
        // is not replaced; a second one is appended.
        return Uri.parse(url).buildUpon().appendQueryParameter("guessClose", result).build().toString()
    }

    /**
     * Returns the shared instance itself, so callers change it with set(). It is not persisted.
     */
    fun isClick(): AtomicBoolean = isClick
}
