/*
 * Same scheme for the channel-wide StarOrderInfo: non-empty text goes through the shared Gson with
 * a TypeToken for BaseNetData<StarOrderInfo>, while an empty string returns code -13 and message
 * "empty string" without parsing.
 */
package com.yy.mobile.ui.starorder

import com.google.gson.reflect.TypeToken
import com.yy.mobile.http.BaseNetData
import com.yy.mobile.http.BaseNetDataUtil
import com.yy.mobile.http.ResponseParser
import com.yy.mobile.ui.starorder.entity.StarOrderInfo

internal object StarOrderInfoParser : ResponseParser<String, BaseNetData<StarOrderInfo>> {
    override fun parse(rsp: String): BaseNetData<StarOrderInfo> {
        var responseData: BaseNetData<StarOrderInfo>
        // Only a zero-length string takes the fallback; whitespace-only text still goes to Gson.
        if (rsp.isNotEmpty()) {
            val starOrderInfoDataType = object : TypeToken<BaseNetData<StarOrderInfo>>() {}.type
            responseData = BaseNetDataUtil.getMGson()
                    .fromJson<BaseNetData<StarOrderInfo>>(rsp, starOrderInfoDataType)
        } else {
            responseData = BaseNetData()
            responseData.setCode(-13)
            responseData.setMessage("empty string")
        }
        return responseData
    }
}
