package com.yy.mobile.ui.home;

/**
 * Callback of a multi-line page requested with MultiLineAction.
 */
public interface IMultiLineCallback {
}
