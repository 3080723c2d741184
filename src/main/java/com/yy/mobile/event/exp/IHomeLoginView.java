/*
 * Callbacks a login view exposes to its presenter: reading and writing the user name and password,
 * showing a portrait, toasts and loading state, and reporting conditions back.
 */
package com.yy.mobile.event.exp;

import android.content.Context;

import androidx.annotation.StringRes;

public interface IHomeLoginView {


    void setUserName(String name);

    String getUserName();

    void setPassword(String password);

    String getPassword();

    void setUserPortrait(String portraitUrl);

    void hideLoadingProgressBar();

    /**
     * Takes a string resource id; the String overload below takes literal text.
     */
    void showToast(@StringRes int s);

    void showToast(String msg);

    void hideIME();

    void showLoadingProgressbar();

    boolean checkNetToast();

    void setLoginStatusText(int text);

    void showEmptyAccount();

    boolean isLoading();

    Context getContext();
}
