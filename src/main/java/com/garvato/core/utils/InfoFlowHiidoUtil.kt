/*
 * Reports info-flow search and navigation interactions as statistic events. Each public method
 * pairs a fixed event id with a sub-id, plus one item id for item clicks and exposures, and hands
 * them to sendStatisticInner. That method packs the extra values into a Property and sends it
 * through the statistic core fetched from IHomePageDartsApi. No state is kept between calls.
 */
package com.garvato.core.utils

import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.garvato.core.statistic.IBaseHiidoStatisticCore
import java.io.Serializable

@Suppress("UNUSED", "CONST_VALUE_NAMING")
/**
 *   数据上报
 */
object InfoFlowHiidoUtil {

    private const val SEARCH_EVENT_ID = "30101"
    private const val INFOFLOW_EVENT_ID = "30102"
    /**
     * This has the same sub-id string as INFOFLOW_NAV_ITEM_CLICK, so the two are told apart only
     * by the event id they are sent with.
     */
    private const val INFOFLOW_SEARCH_INPUT_CLICK = "0001"
    private const val INFOFLOW_NAV_ITEM_CLICK = "0001"
    private const val INFOFLOW_NAV_ITEM_EXPOSE = "0002"
    private const val INFOFLOW_NAV_ALLLIVE_ITEM_EXPOSE = "0003"
    private const val INFOFLOW_NAV_MORE_EXPOSE = "0004"
    private const val INFOFLOW_NAV_MORE_CLICK = "0005"
    private const val INFOFLOW_NAV_ALLLIVE_ITEM_CLICK = "0006"


    fun onInfoFlowSearchInputClickStatis() {
        sendStatisticInner(SEARCH_EVENT_ID, INFOFLOW_SEARCH_INPUT_CLICK)
    }
    fun onInfoFlowNavItemClickStatis(itemId: String) {
        sendStatisticInner(INFOFLOW_EVENT_ID, INFOFLOW_NAV_ITEM_CLICK, itemId)
    }

    fun onInfoFlowNavItemExposeStatis(itemId: String) {
        sendStatisticInner(INFOFLOW_EVENT_ID, INFOFLOW_NAV_ITEM_EXPOSE, itemId)
    }

    fun onInfoFlowMoreClickStatis() {
        sendStatisticInner(INFOFLOW_EVENT_ID, INFOFLOW_NAV_MORE_CLICK)
    }
    fun onInfoFlowMoreExpostStatis() {
        sendStatisticInner(INFOFLOW_EVENT_ID, INFOFLOW_NAV_MORE_EXPOSE)
    }
    fun onAllLiveItemExposeStatis(id: String) {
        sendStatisticInner(INFOFLOW_EVENT_ID, INFOFLOW_NAV_ALLLIVE_ITEM_EXPOSE, id)
    }

    fun onAllLiveItemClickStatis(id: String){
        sendStatisticInner(INFOFLOW_EVENT_ID, INFOFLOW_NAV_ALLLIVE_ITEM_CLICK, id)
    }
    /**
     * Extra params become keys numbered from 1. For example, passing the single param "abc" stores
     * key1="abc". With no params an empty Property is still sent.
     */
    private fun sendStatisticInner(event: String, id: String, vararg params: String) {
        val property = Property()
        params.forEachIndexed { index, param ->
            property.putString("key${index + 1}", param)
        }
        // The core is looked up again on every call rather than cached.
        IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
                .sendEventStatistic(event, id, property as Serializable)
    }
}
