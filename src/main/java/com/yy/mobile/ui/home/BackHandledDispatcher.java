package com.yy.mobile.ui.home;

/**
 * 分发返回键事件
 */
public interface BackHandledDispatcher {

    /**
     * 设置当前返回键接管者
     */
    void pushBackPressedListener(BackHandledListener listener);

    /**
     * 取消当前返回键接管者
     *
     * @param index 是否删除对应index的接管者
     */
    void popBackPressedListener(int index);
}
