package com.yy.mobile.event

/**
 * 运行时动态权限申请结果
 */
class PermissionEvent(
    val grant: Boolean,
    val permissions: List<String>,
    val activityName: String
)
