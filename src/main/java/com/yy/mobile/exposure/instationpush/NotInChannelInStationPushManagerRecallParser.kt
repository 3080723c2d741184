/*
 * Parses a response string into BaseNetData<PushEntity> with the shared Gson instance; an empty
 * string skips parsing and yields a BaseNetData with code -13 and message "empty string".
 */
package com.yy.mobile.exposure.instationpush

import com.google.gson.reflect.TypeToken
import com.yy.mobile.http.BaseNetData
import com.yy.mobile.http.BaseNetDataUtil
import com.yy.mobile.http.ResponseParser
import com.yy.mobile.ui.notify.PushEntity

private object NotInChannelInStationPushManagerRecallParser : ResponseParser<String, BaseNetData<PushEntity>> {
    /**
     * @param response origin response
     * @return return BaseNetData entity type
     */
    override fun parse(response: String): BaseNetData<PushEntity> {
        return if (response.isNotEmpty()) {
            // The anonymous TypeToken keeps the generic argument, so Gson builds PushEntity
            // instead of an untyped map.
            val type = object : TypeToken<BaseNetData<PushEntity>>() {}.type
            val gson =
                BaseNetDataUtil.getMGson()
            val data: BaseNetData<PushEntity> = gson.fromJson(response, type)
            data
        } else {
            // Callers get a coded result object here rather than an exception.
            val data: BaseNetData<PushEntity> = BaseNetData()
            data.setCode(-13)
            data.setMessage("empty string")
            data
        }
    }
}
