package com.yy.mobile.ui.home;

/**
 * 返回键接管者, pushed to a BackHandledDispatcher.
 */
public interface BackHandledListener {
}
