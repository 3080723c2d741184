/*
 * Decides from stored preferences whether async content may show after the user skipped it. It
 * uses the last launch date, a flag that turns on once a later day is reached, the skip flag and
 * an integer switch. Until that flag is set, each call updates the day tracking and clears the
 * skip flag. Content is hidden only when the flag, the skip flag and switch value 1 all hold
 * together.
 */
package com.yy.mobile.abtest.asynccontent

import com.yy.mobile.ui.utils.DateUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref

import java.util.Date

object AsyncContentExemptionUtils {

    const val TAG = "AsyncContentExemptionUtils"

    private const val SP_IS_NOT_FIRST_DAY = "sp_is_not_first_day"
    private const val SP_EXEMPTION_LAST_DATE = "sp_exemption_last_date"
    const val SP_CLICK_SKIP = "sp_click_skip"
    private const val SP_EXEMPTION_SWITCH = "SP_EXEMPTION_SWITCH"

    /**
     * 当日首次出现异步内容时，通过点击跳过返回后不再出现异步内容
     * @return  是否展现异步内容
     * */
    fun isShowAsyncContent(): Boolean {
        //APP上次启动日期
        val lastDate =
            CommonPref.instance().getString(SP_EXEMPTION_LAST_DATE, null)
        //APP当日启动日期
        val curDate = getCurrentDate()
        //是否是非当日首次
        val isNotFirstDay =
            CommonPref.instance().getBoolean(SP_IS_NOT_FIRST_DAY, false)
        // isNotFirstDay was read before this block, so a flag written here only takes effect on
        // the next call.
        if (!isNotFirstDay) {
            //如果日期不同，即可视为非当日首次
            if (lastDate == null || lastDate == curDate) {
                //记录当日日期
                CommonPref.instance().putString(SP_EXEMPTION_LAST_DATE, curDate)
            } else {
                //保存完成后，该缓存一直为true
                CommonPref.instance().putBoolean(SP_IS_NOT_FIRST_DAY, true)
                //记录当日日期供下次启动判断
                CommonPref.instance().putString(SP_EXEMPTION_LAST_DATE, curDate)
            }
        }
        //用户是否点击跳过异步内容
        val isClickSkip = CommonPref.instance().getBoolean(SP_CLICK_SKIP, false)
        // This uses the value read earlier, so on the call that first sets the flag the skip flag
        // is still cleared and the call returns true. isClickSkip was already copied, so clearing
        // it does not change this call.
        if (!isNotFirstDay) {
            //重置sp
            CommonPref.instance().putBoolean(SP_CLICK_SKIP, false)
        }
        // A missing value reads as 0, and any value other than 1 turns the exemption off.
        val isOpenESwitch = CommonPref.instance().getInt("ASYNC_CONTENT_EXEMPTION_SWITCH", 0)
        MLog.info(
            TAG,
            "isShowAsyncContent isNotFirstDay = $isNotFirstDay, isClickSkip = $isClickSkip, " +
                    "isOpenESwitch = $isOpenESwitch")
        // For example, on a later day with skip clicked and switch 1, the result is false; with
        // switch 0, it is true.
        if (isNotFirstDay && isClickSkip && isOpenESwitch == 1) {
            return false
        }
        return true
    }

    private fun getCurrentDate(): String {
        // The time is cut down to the yyyy-MM-dd date, so two launches on the same calendar day
        // compare equal.
        val curDate = DateUtils.dateToString(Date(), "yyyy-MM-dd")
        MLog.info(TAG, "getCurrentDate curDate = $curDate")
        return curDate
    }

}
