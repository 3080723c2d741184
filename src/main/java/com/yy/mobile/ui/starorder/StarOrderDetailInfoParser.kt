/*
 * Turns a raw response string into BaseNetData<StarOrderDetailInfo> with the shared Gson instance.
 * An empty string is not parsed; it yields a wrapper with code -13 and message "empty string", so
 * callers get an error code rather than a parse attempt.
 */
package com.yy.mobile.ui.starorder

import com.google.gson.reflect.TypeToken
import com.yy.mobile.http.BaseNetData
import com.yy.mobile.http.BaseNetDataUtil
import com.yy.mobile.http.ResponseParser
import com.yy.mobile.ui.starorder.entity.StarOrderDetailInfo

internal object StarOrderDetailInfoParser : ResponseParser<String, BaseNetData<StarOrderDetailInfo>> {
    override fun parse(rsp: String): BaseNetData<StarOrderDetailInfo> {
        var responseData: BaseNetData<StarOrderDetailInfo>
        if (rsp.isNotEmpty()) {
            // The anonymous TypeToken subclass keeps the nested generic type so Gson can build
            // StarOrderDetailInfo inside the wrapper.
            val starOrderInfoDataType = object : TypeToken<BaseNetData<StarOrderDetailInfo>>() {}.type
            responseData = BaseNetDataUtil.getMGson()
                    .fromJson<BaseNetData<StarOrderDetailInfo>>(rsp, starOrderInfoDataType)
        } else {
            responseData = BaseNetData()
            responseData.setCode(-13)
            responseData.setMessage("empty string")
        }
        return responseData
    }
}
