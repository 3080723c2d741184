/*
 * Sends two analytics events for the red packet rain dialog under one event id. The exposure event
 * carries the count, an entry type and the rain rule's type. The close event carries no
 * properties. Both calls fetch the statistic core from IHomePageDartsApi each time.
 */
package com.yy.mobile.rain

import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.garvato.core.statistic.IBaseHiidoStatisticCore

class RainStatisticUtil {

    companion object {
        private const val CLOSE_DIALOG_LABEL = "0002"
        private const val DIALOG_EXPOSURE_LABEL = "0001"
        private const val EVENT_ID = "50043"

        @JvmStatic
        fun entryExpose(count: Int, biz: String, rainRule: RainRule) {
            val property = Property()
            property.putString("exp_cnt", count.toString())
            // Only "index" and "closeby" get their own codes, 3 and 2. Any other biz, "*"
            // included, maps to "1".
            val entry = when (biz) {
                "index" -> "3"
                "closeby" -> "2"
                "*" -> "1"
                else -> "1"
            }
            property.putString("entry_type", entry)
            //触发方式
            property.putString("trgr_scene_type", rainRule.type.toString())
            IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic(EVENT_ID, DIALOG_EXPOSURE_LABEL, property)
        }

        @JvmStatic
        fun closeDialog() {
            IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic(EVENT_ID, CLOSE_DIALOG_LABEL)
        }
    }

}
