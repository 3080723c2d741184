package com.yy.mobile.plugin.homepage.ui.home.holder;

/**
 * Presenter of the home page's multi-line list, as its item holders see it.
 */
public interface IHomeMultiLinePresenter {
}
