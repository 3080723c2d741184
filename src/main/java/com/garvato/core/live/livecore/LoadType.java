/*
 * Integer codes for why data loads: app start, top refresh, overtime refresh, preload.
 */
package com.garvato.core.live.livecore;

/**
 *   数据刷新类型定义
 */
public class LoadType {
    public static final int APP_BOOT = 1;
    public static final int TOP_REFRESH = 2;
    public static final int OVERTIME_REFRESH = 3;
    public static final int PRELOAD = 4;

}
