package com.yy.mobile.image;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the image SDK's newer round image view: the same circle clip.
 */
public class CircleCompatV2ImageView extends CircleImageView {
    public CircleCompatV2ImageView(Context context) {
        super(context);
    }

    public CircleCompatV2ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleCompatV2ImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
