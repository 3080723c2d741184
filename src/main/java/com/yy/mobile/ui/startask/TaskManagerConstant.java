package com.yy.mobile.ui.startask;

/**
 * @Description 开播任务常量类
 */
public class TaskManagerConstant {
    /**
     * 任务清单tab定义
     */
    public static final int TAB_LIVE = 1;//live tab
    /**
     * TAB_LIVE and TAB_ME must stay distinct, since they are the values used to tell the two
     * task-list tabs apart.
     */
    public static final int TAB_ME = 2;//me tab
}
