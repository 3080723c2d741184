/*
 * Builds the inactive-user exposure requests as GETs with the common privacy parameters, under one
 * base url.
 */
package com.yy.mobile.exposure

import com.garvato.core.UrlSettings
import com.garvato.core.utils.CommonParamUtil
import com.yy.mobile.exposure.bean.ConditionConfigInfo
import com.yy.mobile.exposure.bean.HomePageEnterInfo
import com.yy.mobile.http.BaseNetData
import com.yy.mobile.http.RequestManager
import io.reactivex.Single

/**
 * Requests of the inactive-user exposure server.
 */
object InactiveExposureRepo {
    fun queryConditionConfig(): Single<BaseNetData<ConditionConfigInfo>> = RequestManager.instance().getNetData(
        UrlSettings.INACTIVE_USERS_EXPOSURE + "/exposure/conditionConfig", CommonParamUtil.fillCommonParamPrivacy(), ConditionConfigInfo::class.java)

    fun queryNearByPageEnterInfo(ruleId: Int): Single<BaseNetData<HomePageEnterInfo>> = RequestManager.instance().getNetData(
        UrlSettings.INACTIVE_USERS_EXPOSURE + "/exposure/nearbyPageEnter",
        CommonParamUtil.fillCommonParamPrivacy().apply { put("ruleId", ruleId.toString()) }, HomePageEnterInfo::class.java)
}
