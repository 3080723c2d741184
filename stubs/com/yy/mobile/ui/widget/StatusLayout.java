package com.yy.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the SDK's status layout: the frame a page's status views (loading, no data,
 * network error) are shown in; its align mode tells where they sit (0, the default: centred; any
 * other: at the top).
 */
public class StatusLayout extends FrameLayout {
    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getAlignMode() {
        return 0;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        ((LayoutParams) child.getLayoutParams()).gravity =
                getAlignMode() == 0 ? Gravity.CENTER : Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }
}
