package com.yy.mobile.plugin.homeapi.core.direct2live

import androidx.fragment.app.FragmentActivity

import com.garvato.core.young.IYoungManagerCore

/**
 * Controls direct-to-live mode: the AB test action, the success flag, 4G tips, and the teen and
 * privacy dialogs.
 */
interface IDirect2LiveCore {
    /**
     * 首页是初始化fragment
     */
    fun getABTestAction(): Int

    /**
     * 是否有直接成功直接进入的标志
     */
    fun setDirect2LiveSuccessFlag()

    /**
     * Reads the flag stored by setDirect2LiveSuccessFlag.
     */
    fun getDirect2LiveSuccessFlag(): Boolean

    /**
     * 获取当前环境的请求地址
     */
    fun getRequestUrl(): String

    /**
     * 是否弹出4G流量提醒
     */
    fun shouldShow4GTips(): Boolean

    /**
     * 点击了直接进入，是否需要弹出4G提醒，使用此方法告诉SDK已经回答了4G网络下使用流量，不再提醒
     */
    fun setHasShow4gTips()

    /**
     * Live page finished needs to clear some flag
     */
    fun onLiveFinish()

    /**
     * make sure the app is on the direct2live mode
     */
    fun stillOnDirect2LiveStatus(): Boolean

    /**
     * The listener is called once the teen dialog flow finishes.
     */
    fun showTeenDialog(activity: FragmentActivity, listener: IYoungManagerCore.OnYoungDialogFinishListener)

    fun showPrivacyDialog(activity: FragmentActivity)
}
