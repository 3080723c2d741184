package com.yy.mobile.plugin.homeapi.ui.multiline;

/**
 * Presenter of a multi-line page.
 */
public interface IMultiLinePresenter {
}
