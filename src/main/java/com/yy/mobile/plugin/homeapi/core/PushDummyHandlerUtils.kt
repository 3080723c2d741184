/*
 * Tracks whether the user has entered a living channel recently, using a day-of-year number kept
 * in CommonPref. saveEnterLivingChannel stores today's day of year. isNotEnterLivingChannel
 * compares the stored day with today and returns true when the two are more than one day apart.
 */
package com.yy.mobile.plugin.homeapi.core

import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref

import java.util.Calendar

class PushDummyHandlerUtils {
    companion object {
        private const val TAG = "PushDummyHandlerUtils"
        private var USER_ENTER_LIVING_CHANNEL = "user_enter_living_channel_time"

        @JvmStatic
        fun isNotEnterLivingChannel(): Boolean {
            val calendar = Calendar.getInstance()
            val enterChannelDate = CommonPref.instance().getInt(USER_ENTER_LIVING_CHANNEL, 0)
            val diffDay = Math.abs(calendar.get(Calendar.DAY_OF_YEAR) - enterChannelDate)
            // Only a gap of two or more days counts: a saved day of 100 gives false on day 101 and
            // true on day 102. With nothing saved, the default of 0 makes the gap equal to today's
            // day of year.
            val flag = diffDay > 1
            MLog.info(TAG, "isFetchPushDummy: enterChannelDate=$enterChannelDate, diffDay=$diffDay")
            return flag
        }

        @JvmStatic
        fun saveEnterLivingChannel() {
            // The stored day is rewritten whenever it differs from today, so repeated
            // entries on the same day keep the saved value.
            val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            if (CommonPref.instance().getInt(USER_ENTER_LIVING_CHANNEL, 0) != dayOfYear) {
                CommonPref.instance().putInt(USER_ENTER_LIVING_CHANNEL, dayOfYear)
                MLog.info(TAG, "saveEnterLivingChannel: $dayOfYear")
            }
        }
    }
}
