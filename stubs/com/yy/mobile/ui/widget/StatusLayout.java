package com.yy.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the SDK's status layout: the frame a page's status views (loading, no data,
 * network error) are shown in; its align mode tells them where to sit (0, the default: centred).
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
}
