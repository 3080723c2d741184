package com.yy.mobile.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.garvato.core.activity.ActivityEntrance
import io.reactivex.Single

/**
 * @Description : 各个页面管理自己的入口（入口样式 or 入口数据 or 入口弹窗）
 */
interface IActivityEntranceCore {

    /**
     * 创建活动入口
     * @param fragmentManager 宿主的fragmentManager
     * @param entranceType 入口所在的页面
     */
    fun createActivityEntranceLayout(context: Context,
                                     fragmentManager: FragmentManager,
                                     entranceType: Int): IActivityEntranceLayout

    /***
     * 以全局的形式展示活动入口
     */
    fun showActivityEntrancePopupComponent(context: Context,
                                           bundle: Bundle,
                                           actEnt: ActivityEntrance,
                                           exitAnim: Boolean = true,
                                           listener: IActivityEntranceLayout.OnActivityEntranceEventListener? = null)

    /***
     * 以全局的形式展示活动入口
     */
    fun showActivityEntrancePopupComponent(context: Context,
                                           entranceType: Int,
                                           actEnt: ActivityEntrance,
                                           exitAnim: Boolean = true,
                                           listener: IActivityEntranceLayout.OnActivityEntranceEventListener? = null)

    /**
     * 获取活动入口配置的接口
     */
    fun onQueryActivityEntranceNew(entranceType: Int): Single<ActivityEntranceInfo>

    /***
     * 过滤活动入口
     */
    fun filterActivityEntranceRule(entranceType: Int, list: MutableList<ActivityEntrance>): ActivityEntranceInfo

    /***
     * 过滤 活动弹窗信息
     */
    fun filterActivityEntrancePopup(entranceType: Int, list: MutableList<ActivityEntrance>): ActivityEntrance?

    /***
     * 今天是不是第一次点击
     */
    fun isTodayFirstClick(activityId: Int): Boolean

    /**
     * 保存当天第一次点击
     */
    fun saveTodayFirstClick(activityId: Int)

    /**
     * 今天是不是第一次展示
     */
    fun isTodayFirstLaunch(entrance: Int, activityId: Int): Boolean

    /**
     * 保存当天第一次显示
     */
    fun saveTodayFirstLaunch(entrance: Int, activityId: Int)
}
