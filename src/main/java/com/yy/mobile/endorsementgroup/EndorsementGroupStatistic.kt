/*
 * Reports endorsement group exposure and click events to hiido statistics through companion
 * functions that need no instance. Each function resolves IBaseHiidoStatisticCore via
 * IHomePageDartsApi and sends one fixed event ID and label together with the caller's properties.
 * Entry events use EVENT_ID_TWO, while running water, share running water and guide events use
 * EVENT_ID_ONE.
 */
package com.yy.mobile.endorsementgroup

import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.garvato.core.statistic.IBaseHiidoStatisticCore

import java.io.Serializable

/**
 * @Description: 背书群的 hiido 统计
 */
class EndorsementGroupStatistic {
    /**
     * No state is kept here; the constants only pair each report with its event ID and label.
     */
    companion object {
        private const val EVENT_ID_TWO = "52101"
        private const val EVENT_ID_ONE = "51001"
        private const val ENTRY_SHOW_LABEL = "0003"
        private const val ENTRY_CLICK_LABEL = "0004"
        private const val RUNNING_WATER_SHOW_LABEL = "0092"
        private const val RUNNING_WATER_CLICK_LABEL = "0093"
        private const val SHARE_RUNNING_WATER_SHOW_LABEL = "0094"
        private const val SHARE_RUNNING_WATER_CLICK_LABEL = "0095"
        private const val GUIDE_SHOW_LABEL = "0096"

        /**
         * The core is looked up on every call rather than cached, and properties is passed through
         * unchanged, null included.
         */
        fun entryShow(properties: Serializable?) {
            IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic(EVENT_ID_TWO, ENTRY_SHOW_LABEL, properties)

        }

        fun entryClick(properties: Serializable?) {
            IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
                .sendEventStatistic(EVENT_ID_TWO, ENTRY_CLICK_LABEL, properties)
        }

        fun runningWaterShow(properties: Serializable?) {
            IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
                .sendEventStatistic(EVENT_ID_ONE, RUNNING_WATER_SHOW_LABEL, properties)
        }

        fun runningWaterClick(properties: Serializable?) {
            IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
                .sendEventStatistic(EVENT_ID_ONE, RUNNING_WATER_CLICK_LABEL, properties)
        }

        fun shareRunningWaterShow(properties: Serializable?) {
            IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
                .sendEventStatistic(EVENT_ID_ONE, SHARE_RUNNING_WATER_SHOW_LABEL, properties)
        }

        fun shareRunningWaterClick(properties: Serializable?) {
            IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
                .sendEventStatistic(EVENT_ID_ONE, SHARE_RUNNING_WATER_CLICK_LABEL, properties)
        }


        /**
         * Guide has only a show label; there is no click report for it.
         */
        fun guideShow(properties: Serializable?) {
            IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
                .sendEventStatistic(EVENT_ID_ONE, GUIDE_SHOW_LABEL, properties)
        }
    }
}
