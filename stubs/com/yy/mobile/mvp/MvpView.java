package com.yy.mobile.mvp;

/**
 * Stand-in for the SDK's MVP framework: the view side a presenter is attached to.
 */
public interface MvpView {
}
