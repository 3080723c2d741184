/*
 * Request with no result value that carries the index of the navigation item to switch to.
 */
package com.yy.mobile.plugin.homeapi;

import com.yy.mobile.model.ReqAction;

/**
 * 跳转到指定位置的导航项
 */
public class GotoNavItemAction implements ReqAction<Void> {

    private int position;

    public GotoNavItemAction(int pos) {
        position = pos;
    }

    public int getPosition() {
        return position;
    }
}
