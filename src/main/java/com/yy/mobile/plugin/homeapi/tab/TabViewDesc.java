/*
 * Pairs a current tab id with its view in two public, mutable fields.
 */
package com.yy.mobile.plugin.homeapi.tab;

import android.view.View;

public class TabViewDesc {
    public String mCurTabId;
    public View mCurTabView;
}
