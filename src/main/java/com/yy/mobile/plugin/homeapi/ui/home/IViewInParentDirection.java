/*
 * Declares codes for placing a view or fragment inside its parent, with show calls that take one
 * of these codes and hide overloads keyed by the same requestCode.
 */
package com.yy.mobile.plugin.homeapi.ui.home;

import android.view.View;

import androidx.fragment.app.Fragment;

public interface IViewInParentDirection {
    int LEFT_TOP = 0;
    int RIGHT_TOP = 1;
    int LEFT_BOTTOM = 2;
    int RIGHT_BOTTOM = 3;
    int CENTER_WRAP_CONTENT = 4;
    int CENTER_MATCH_PARENT = 5;
    int MATCH_BOTTOM = 6; //底部高度固定，全屏宽度

    void show(View fragmentView, int direction);
    void show(Fragment fragment, int direction, int requestCode);

    void hide(int requestCode);
    void hide(Fragment fragment, int requestCode);
}
