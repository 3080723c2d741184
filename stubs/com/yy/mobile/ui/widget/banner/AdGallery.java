package com.yy.mobile.ui.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.Gallery;
import android.widget.SpinnerAdapter;

/**
 * Stand-in for the SDK's banner carousel: a Gallery that, once given an adapter of more than one
 * item, moves to the next item every few seconds until auto-scroll is ended.
 */
public class AdGallery extends Gallery {
    private static final long AUTO_SCROLL_INTERVAL = 5000L;

    private final Runnable mAutoScroll = new Runnable() {
        @Override
        public void run() {
            onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
            postDelayed(this, AUTO_SCROLL_INTERVAL);
        }
    };

    public AdGallery(Context context) {
        super(context);
    }

    public AdGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null && adapter.getCount() > 1) {
            startAutoScroll();
        }
    }

    public void startAutoScroll() {
        endAutoScroll();
        postDelayed(mAutoScroll, AUTO_SCROLL_INTERVAL);
    }

    public void endAutoScroll() {
        removeCallbacks(mAutoScroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        endAutoScroll();
        super.onDetachedFromWindow();
    }
}
