package com.garvato.core.bigcustomer

/**
 *大客户主播core接口
 */
interface IBigCustomerCore {
    /**
     * 查询大客户上下线状态
     */
    fun queryBigCustomerStatus(uid: Long)

    /**
     * 上下线状态缓存
     */
    fun getBigCustomerStatus(): BigCustomerStatus?

    /**
     * 设置我的页面小红点
     */
    fun setPersonalCenterReddot(isShow: Boolean)

    /**
     * 上报大客户上线状态
     */
    fun reportBigCustomerOnlineStatus(uid: Long, uuid: String)

}
