package com.yy.mobile.ui.widget;

import androidx.fragment.app.Fragment;

import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.mvp.MvpView;

/**
 * Stand-in for the SDK's MVP base fragment.
 */
public abstract class BaseFragment<P extends MvpPresenter<V>, V extends MvpView> extends Fragment {
}
