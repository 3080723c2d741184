package com.yy.mobile.plugin.homeapi.ui.home;

import androidx.fragment.app.FragmentActivity;

import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.mvp.MvpView;

/**
 * Base of the plug-in's MVP activities that show dialogs.
 */
public abstract class DialogBaseActivity<P extends MvpPresenter<V>, V extends MvpView> extends FragmentActivity {
}
