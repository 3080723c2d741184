/*
 * Times cold starts and reports them to statistics and performance services, through one shared
 * enum singleton. getBootTime and reportBootTime record keys in the same reportSet, so each key is
 * measured or reported at most once per process. reportBootTime sends durations under 20000 ms as
 * event 0016 and passes slower ones to PerfSDK. The normal-boot checks read timestamps on
 * StartupMonitor. A boot counts as normal on first use, or when a gap is under 1000 ms and
 * isBootNormal holds. isNormalBootToHome uses the ad-to-home gap when both ad timestamps are set,
 * and the splash-to-home gap otherwise.
 */
package com.yy.mobile.init

import android.os.Debug

import com.yy.android.sniper.annotation.trace.TraceAsyncEnd
import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.perf.PerfSDK
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.yy.mobile.rapidboot.RapidBoot
import com.yy.mobile.start.IStartupMonitor
import com.yy.mobile.start.StartupMonitor
import com.yy.mobile.util.log.MLog
import com.garvato.core.statistic.IBaseHiidoStatisticCore

import java.util.TreeSet

/**
 * Event id shared by reportHomeReq and reportHomeData; reportBootTime passes the same value as a
 * literal.
 */
const val START_UP_REPORT_ID = "52002"

/**
 * 启动耗时统计
 */
enum class StartupMonitorImpl : IStartupMonitor {

    INSTANCE;

    private val TAG = "StartupMonitorImpl"

    open fun markDirty(bit: Int): Unit {

    }

    open fun getDirty(): Int {
        return 0
    }

    override fun mark(taskName: String): Unit {

    }

    override fun report(eid: String, label: String, map: MutableMap<String, String>) {

    }

    override fun mark(taskName: String, costTime: Long): Unit {

    }

    override fun mark(taskName: String, costTime: Long, startTime: Long): Unit {

    }

    /**
     * getBootTime and reportBootTime both add to this one set, so a string seen by either method
     * counts as already reported for the other.
     */
    private val reportSet = TreeSet<String>(); // report set for report once boot/ad/index.

    /**
     * Returns a nonzero duration only on the first call for a key, during a normal cold boot, with
     * no debugger attached; every other case returns 0.
     */
    fun getBootTime(key: String): Long {
        // The lookup comes before the add, so the first call still sees the key as unreported.
        val reported = reportSet.contains(key);
        if (!reported) {
            reportSet.add(key);
        }

        var time: Long = 0;
        if (YYStore.INSTANCE.state.isBootNormal &&  // this is real cold boot
            !reported &&                                           // just only record for the first time to home-page.
            !Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) { // is not debugging the codes.
            // Example: mAdStartTime 10000 and now 13500 give 3500; with no ad start recorded, the
            // duration is measured from the process start time.
            time = if (StartupMonitor.mAdStartTime != 0L) System.currentTimeMillis() - StartupMonitor.mAdStartTime
            else System.currentTimeMillis() - RapidBoot.mProcessTime.sysTime; // ad enabled ? ad time to home : boot time to home.
        } // else just return 0.

        MLog.info(TAG, "report_boot_time key1:$key key3:$time")
        return time;
    }

    @TraceAsyncEnd(methodName = "YYStartup")
    fun reportBootTime(tag: StartStone, time: Long) {
        // This else branch also runs for a tag that was already reported, not only under a
        // debugger, and sends the fixed 1500 value.
        if (!Debug.isDebuggerConnected() && !reportSet.contains(tag.v)) {
            reportSet.add(tag.v)
            val isFirstUse = YYStore.INSTANCE.state.isIsAppFirstUse
            val pro = Property().apply {
                putString("key1", tag.v)
                putString("key2", if (isFirstUse) FirstUse.IS_FIRST_USE.v else FirstUse.IS_NOT_FIRST_USE.v)
                // The Long duration is narrowed to Int before it is turned into a string.
                putString("key3", time.toInt().toString())
                putString("key4", "")
            }
            // 19999 goes out as statistic event 0016, while 20000 or more goes only to PerfSDK as
            // boot_too_slow.
            if (time < 20000) IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic("52002", "0016", pro)
            else PerfSDK.instance().end(50038, "boot_too_slow", time)
            MLog.info(TAG, "report_boot_time key1:${tag.v} key2: $isFirstUse key3:$time")
        } else {
            MLog.info(TAG, "report_boot_time is abnormal boot")
            PerfSDK.instance().end(50038, "BootNormal", 1500L)
        }
    }

    /** Invoker can use {@link #reportHomeReq} method to upload the home request type. */
    fun reportHomeReq(from: String) {
        // Any failure in looking up the core or sending is caught and logged, so callers never see
        // an exception.
        try {
            val pro = Property().apply {
                putString("prod_type", from)
            }
            IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java)
                    .sendEventStatistic(START_UP_REPORT_ID, "0039", pro)
        } catch (t: Throwable) {
            MLog.error(TAG, "err:$t")
        }
    }

    /** Invoker can use {@link #reportHomeData} method to upload the home data. */
    fun reportHomeData(rspCode: Int, key2: String, from: String) {
        try {
            val pro = Property().apply {
                putString("key1", "$rspCode")
                putString("key2", key2)
                putString("page_load_src", from)
            }
            IHomePageDartsApi.getCore(IBaseHiidoStatisticCore::class.java).sendEventStatistic(START_UP_REPORT_ID, "0017", pro)
            MLog.info(TAG, "report key1:$rspCode")
        } catch (t: Throwable) {
            MLog.error(TAG, "err:$t")
        }
    }

    /**
     * 根据闪屏时间戳检测冷启是正常冷启动
     */
    fun isNormalBootSplashToAd(): Boolean {
        // The first call stamps the splash start with the current time, and later calls reuse that
        // stamp.
        if (StartupMonitor.mSplashStartTime == 0L) {
            StartupMonitor.mSplashStartTime = System.currentTimeMillis()
        }
        // Example: start 5000 and previous stop 4500 give 500, which is normal when isBootNormal
        // is set.
        val del: Long = StartupMonitor.mSplashStartTime - StartupMonitor.mSplashStopTime
        // On first use the boot is normal whatever the gap is.
        if (YYStore.INSTANCE.state.isIsAppFirstUse) {
            return true
        }
        if (del < 1000 && YYStore.INSTANCE.state.isBootNormal) {
            return true
        }
        return false
    }

    /**
     * 根据属性时间戳检测冷启是正常冷启动
     */
    private fun isNormalBootAdToHome(): Boolean {
        // Gap between the ad closing and home showing, with the same 1000 ms rule as the splash
        // check.
        val del: Long = StartupMonitor.mHomeTime - StartupMonitor.mAdStopTime
        MLog.debug(TAG, "isNormalBootAdToHome, $del")
        if (YYStore.INSTANCE.state.isIsAppFirstUse) {
            return true
        }
        if (del < 1000 && YYStore.INSTANCE.state.isBootNormal) {
            return true
        }
        return false
    }

    /**
     * 根据属性时间戳检测冷启是正常冷启动
     */
    fun isNormalBootToHome(): Boolean {
        MLog.debug(TAG, "isNormalBootToHome, mAdStartTime: %d, mAdStopTime: %d, mHomeTime: %d, mSplashStopTime: %d, isIsAppFirstUse: %b, isBootNormal: %b",
                StartupMonitor.mAdStartTime, StartupMonitor.mAdStopTime, StartupMonitor.mHomeTime, StartupMonitor.mSplashStopTime,
                YYStore.INSTANCE.state.isIsAppFirstUse, YYStore.INSTANCE.state.isBootNormal)

        // Both ad timestamps being nonzero is read as an ad having been shown, so the ad-to-home
        // gap decides.
        if (StartupMonitor.mAdStartTime != 0L && StartupMonitor.mAdStopTime != 0L) {
            return isNormalBootAdToHome()
        }
        // Without a complete ad pair, the gap runs from splash stop to home.
        val del: Long = StartupMonitor.mHomeTime - StartupMonitor.mSplashStopTime
        if (YYStore.INSTANCE.state.isIsAppFirstUse) {
            return true
        }
        if (del < 1000 && YYStore.INSTANCE.state.isBootNormal) {
            return true
        }
        return false
    }

    /**
     * v is sent as key1 and is also the entry stored in reportSet.
     */
    enum class StartStone(val v: String) {
        BOOT_TO_HOME("1"),  //无广告
        BOOT_ADVERTISE("2"),  //有广告
        BOOT_ADVERTISE_TO_HOME("3"),  // 由广告跳转到首页
        BOOT_TO_HOME_PAGE_SELECTED("4");
    }

    /**
     * v is sent as key2 in the boot report.
     */
    enum class FirstUse(val v: String) {
        IS_FIRST_USE("1"), //首次冷启
        IS_NOT_FIRST_USE("2"), //非首次冷启
    }
}
