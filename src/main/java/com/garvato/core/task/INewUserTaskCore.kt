/*
 * Pairs Single-returning requests with synchronous getters for the new-user task config, WeChat
 * subscribe status and cash popup.
 */
package com.garvato.core.task

import io.reactivex.Single

interface INewUserTaskCore {
    fun requestConfigInfo(): Single<NewUserTaskConfig>

    fun getConfigInfo(): NewUserTaskConfig

    fun requestWxSubscribeStatus(): Single<Boolean>

    fun isWxSubscribe(): Boolean

    fun requestCashPop()

    fun isShowCashPop(): Boolean
}
