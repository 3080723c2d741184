/*
 * A StatusLayout that only overrides getAlignMode() to return 10; its constructors pass their
 * arguments straight to the parent class.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class TopStatusLayout extends StatusLayout {
    public TopStatusLayout(Context context) {
        super(context);
    }

    public TopStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopStatusLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context,attrs, defStyle);
    }

    @Override
    public int getAlignMode() {
        return 10;
    }
}
