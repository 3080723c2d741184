/*
 * Declares the location service calls: refreshing and deleting the current location, fetching with
 * a task id and retry count, reading cached or persisted LocationCache values, a validity check
 * and shutdown. ImplementationInfo binds it to LocationCoreImpl in the main plugin.
 */
package com.garvato.core.foundation;

import com.yy.mobile.annotation.ImplementationInfo;

@ImplementationInfo(pluginName = "main", implClassName = "LocationCoreImpl")
public interface ILocationCore {
    /**
     * 刷新当前的定位信息
     */
    public void upadateMyLocation();

    /**
     * 获取最新位置
     */
    void getRealRecentLocation(long taskID, int retryCnt);

    /**
     * 获取最新位置
     */
    void launchGetLocationIfHasPermission(long taskID, int retryCnt);

    /**
     * 删除当前定位信息
     */
    void deleteMyLocation();


    LocationCache getPersistCacheLocation();

    /**
     * 获取位置信息
     *
     * @param retryCnt  重试的次数
     */
    LocationCache getRecentLocationInfo(long taskID, int retryCnt);

    /**
     * 获取缓存中的位置信息
     */
    LocationCache getCacheRecentLocationInfo();

    void onTerminate();

    boolean isLocationValid(int updateIn);
}
