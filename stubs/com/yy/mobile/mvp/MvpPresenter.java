package com.yy.mobile.mvp;

/**
 * Stand-in for the SDK's MVP framework: a presenter of the view V.
 */
public interface MvpPresenter<V extends MvpView> {
}
