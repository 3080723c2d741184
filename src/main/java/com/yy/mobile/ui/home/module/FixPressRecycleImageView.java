/*
 * An image view that keeps showing its drawable after being detached from the window.
 */
package com.yy.mobile.ui.home.module;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.yy.mobile.image.PressedRecycleImageView;

public class FixPressRecycleImageView extends PressedRecycleImageView {
    public FixPressRecycleImageView(Context context) {
        super(context);
    }

    public FixPressRecycleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixPressRecycleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The drawable is read before super runs, so the one shown at detach is the one restored,
        // whatever the superclass does to it.
        Drawable drawable = getDrawable();
        super.onDetachedFromWindow();
        if (drawable != null) {
            //detach 后重新设置原来的 drawable
            setImageDrawable(drawable);
        }
    }
}
