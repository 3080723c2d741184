/*
 * Computes banner and cover pixel sizes for the home page layouts from the narrower screen side
 * and hands them out through getters. The sizes live in static fields shared by the single eagerly
 * created instance. getInstance recomputes all of them on every call, so a getter returns whatever
 * the last successful initHeightNewStyle left behind. Getters log state and a stack trace while a
 * size is still zero, which is the case until a call with a non-null activity has run.
 */
package com.yy.mobile.plugin.homepage.ui.home.utils;

import android.app.Activity;
import android.util.Log;

import com.yy.mobile.util.ScreenUtil;
import com.yy.mobile.util.log.MLog;

public class CoverHeightConfigUtils {

    private static final String TAG = "CoverHeightConfig";

    private static int bannerWidth;//banner宽度
    private static int bannerHeight;
    private static int columnHeight;
    private static int columnTopHeight;
    private static int doubleHeight;
    private static int doubleGameHeight;
    private static int tripleHeight;
    private static int shenquHeight;//审趣封面高度
    private static int infoFlowShenQuHeight;//信息流模块审趣封面高度
    private static int goldHeight;//新样式gold模块高度
    private static int goldWidth;  //新样式gold模块宽度
    private static CoverHeightConfigUtils mInstance = new CoverHeightConfigUtils();

    private CoverHeightConfigUtils() {

        MLog.info("TAG", "Constructor");
        MLog.info("TAG", toString());
    }

    /**
     * Each call overwrites the shared sizes, so values read earlier can differ from values read
     * after the window size changes.
     */
    public static CoverHeightConfigUtils getInstance(Activity activity) {
        initHeightNewStyle(activity);
        return mInstance;
    }

    /**
     * 按屏幕宽度计算新版首页各类封面尺寸
     */
    private static void initHeightNewStyle(Activity activity) {
        // With a null activity nothing is recomputed, and the previous sizes, or zeros, remain.
        if (activity == null) {
            MLog.error(TAG, "activity == null!");
            return;
        }
        // ScreenUtil is initialised from the activity before its window sizes and dip2px are read.
        ScreenUtil.getInstance().init(activity);

        int screenWidthTemp = getWidthPixels();

        int divider;
        int fCount;
        int liveDivider = 5;
        //Banner 左右各5的间隙
        bannerWidth = screenWidthTemp - ScreenUtil.getInstance().dip2px(10);
        // Multiplying before dividing keeps precision under integer division. Example: width 1080
        // with dip2px(10) = 30 gives bannerWidth 1050 and bannerHeight 1050 * 250 / 750 = 350.
        bannerHeight = bannerWidth * 250 / 750;

        columnHeight = bannerWidth * 110 / 750;
        columnTopHeight = bannerWidth * 9 / 16;
        // 两列间隔 5，高:宽=10:11
        divider = ScreenUtil.getInstance().dip2px(5) * 3;
        fCount = 2;
        doubleHeight = (screenWidthTemp - divider) / fCount * 10 / 11;
        doubleGameHeight = (screenWidthTemp - divider) / fCount * 9 / 16;
        // 三列间隔 5，高:宽=10:11
        divider = ScreenUtil.getInstance().dip2px(liveDivider) * 4;
        fCount = 3;
        tripleHeight = (screenWidthTemp - divider) / fCount * 10 / 11;
        // The shenqu sizes reuse the two-column width: 517 gives a 16:9 portrait height of 919 and
        // an info flow landscape height of 290.
        shenquHeight = (screenWidthTemp - ScreenUtil.getInstance().dip2px(liveDivider) * 3) / 2 * 16 / 9;
        infoFlowShenQuHeight = (screenWidthTemp - ScreenUtil.getInstance().dip2px(liveDivider) * 3) / 2 * 9 / 16;
        // 新样式gold封面与普通封面高一致
        goldHeight = tripleHeight;
        //新样式gold模块宽度： 宽：高=157:108
        goldWidth = tripleHeight * 157 / 108;
    }

    /**
     * 取手机宽高中的最小值，以处理方向旋转导致的宽高变化
     */
    private static int getWidthPixels() {
        int screenWidthTemp = ScreenUtil.getInstance().getWindowWidthPixels();
        int screenHeightTemp = ScreenUtil.getInstance().getWindowHeightPixels();
        // Taking the smaller side makes the result the portrait width in either orientation.
        if (screenWidthTemp > screenHeightTemp) {
            screenWidthTemp = screenHeightTemp;
        }
        return screenWidthTemp;
    }


    /**
     * 获取新版首页样式 Banner 宽
     *
     * @return px
     */
    public int getBannerWidth() {
        logHelper(bannerWidth);
        return bannerWidth;
    }

    /**
     * 获取新版首页样式 Banner 高
     *
     * @return px
     */
    public int getBannerHeight() {
        logHelper(bannerHeight);
        return bannerHeight;
    }

    /**
     * @return px
     */
    public int getColumnHeight() {
        logHelper(columnHeight);
        return columnHeight;
    }

    /**
     * 获取两列封面的高
     *
     * @return px
     */
    public int getDoubleHeight() {
        logHelper(doubleHeight);
        return doubleHeight;
    }

    /**
     * @return px
     */
    public int getColumnTopHeight() {
        logHelper(columnTopHeight);
        return columnTopHeight;
    }

    /**
     * 获取三列封面的高
     *
     * @return px
     */
    public int getTripleHeight() {
        logHelper(tripleHeight);
        return tripleHeight;
    }

    /**
     * 获取两列 16:9 封面的高
     *
     * @return px
     */
    public int getDoubleGameHeight() {

        logHelper(doubleGameHeight);
        return doubleGameHeight;
    }

    /**
     * 获取审趣封面高
     *
     * @return px
     */
    public int getShenquHeight() {
        logHelper(shenquHeight);
        return shenquHeight;
    }

    public int getInfoFlowShenQuHeight() {
        logHelper(infoFlowShenQuHeight);
        return infoFlowShenQuHeight;
    }

    /***
     * 获取新样式gold封面高
     */
    public int getNewStyleGoldHeight() {
        logHelper(goldHeight);
        return goldHeight;
    }

    /***
     * 获取新样式gold封面宽
     */
    public int getNewStyleGoldWidth() {
        logHelper(goldWidth);
        return goldWidth;
    }

    /**
     * A zero size means the values were never computed. The log records ScreenUtil's own width
     * rather than the smaller-side value used above, plus the caller's stack.
     */
    private void logHelper(int size) {
        if (size == 0) {
            MLog.error(TAG, this.toString());
            MLog.error(TAG, "ScreenUtil.getInstance().getWidthPixels()" + ScreenUtil.getInstance().getWidthPixels());
            MLog.error(TAG, Log.getStackTraceString(new Throwable()));
        }
    }

    @Override
    public String toString() {
        return "CoverHeightConfigUtils{" +
                "bannerHeight=" + bannerHeight +
                ", columnHeight=" + columnHeight +
                ", doubleHeight=" + doubleHeight +
                ", columnTopHeight=" + columnTopHeight +
                ", tripleHeight=" + tripleHeight +
                ", doubleGameHeight=" + doubleGameHeight +
                ", shenquHeight=" + shenquHeight +
                '}';
    }
}
