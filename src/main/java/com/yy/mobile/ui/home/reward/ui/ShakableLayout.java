/*
 * Tilts this FrameLayout, and so every child it draws, back and forth with a single ValueAnimator
 * that the layout keeps. ShakeConfig, made through its Builder, carries the swing time, the repeat
 * count and the peak angle. shake passes these to animation, which first ends any running
 * animator. stop settles the layout whenever it is called.
 */
package com.yy.mobile.ui.home.reward.ui;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class ShakableLayout extends FrameLayout {

    public ShakableLayout(Context context) {
        super(context);
    }

    public ShakableLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShakableLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public ShakableLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only the nested Builder can fill this config, because the constructor is private and only
     * getters are exposed. It stores milliseconds per swing, the repeat count and the angle in
     * degrees.
     */
    public static class ShakeConfig {
        public static final long DEFAULT_DURATION_EACH_TIME = 250;
        public static final int DEFAULT_TIME = 5;
        public static final float DEFAULT_SWING = 20f;
        public static final int INVALID = -1;

        private long durationEachTime = DEFAULT_DURATION_EACH_TIME;
        private int time = DEFAULT_TIME;
        private float swing = DEFAULT_SWING;


        private ShakeConfig() {

        }

        public long getDurationEachTime() {
            return durationEachTime;
        }

        public int getTime() {
            return time;
        }

        public float getSwing() {
            return swing;
        }

        public static class Builder {
            /**
             * INVALID (-1) marks each field as not yet set, so build can leave the matching
             * default alone.
             */
            private float frequency = INVALID;
            private int time = INVALID;
            private long duration = INVALID;
            private float swing = INVALID;

            public Builder() {

            }

            public Builder frequency(float frequency) {
                this.frequency = frequency;
                return this;
            }

            public Builder swing(float swing) {
                this.swing = swing;
                return this;
            }


            public Builder time(int time) {
                this.time = time;
                return this;
            }

            public Builder duration(long duration) {
                this.duration = duration;
                return this;
            }

            /**
             * Fields left unset keep the ShakeConfig defaults: 250 ms per swing, 5 swings, 20
             * degrees. The builder's swing value is copied into the config when set.
             */
            public ShakeConfig build() {
                ShakeConfig config = new ShakeConfig();
                // Any swing except -1 is copied, including 0 or negative values; time is copied
                // only when above 0.
                if (swing != INVALID) {
                    config.swing = swing;
                }
                if (time > 0) {
                    config.time = time;
                }
                // frequency is seconds per swing: 0.25 becomes 250 ms. The unset -1 becomes -1000,
                // which no branch below accepts.
                long singleDuration = (long) (frequency * 1000f);
                if (duration > 0 && singleDuration > 0) {
                    // Frequency plus duration fixes the swing count at duration divided by swing
                    // time, never below 1, ignoring time(): 900 ms at 200 ms gives 4.
                    config.time = Math.max((int) (duration / singleDuration), 1);
                    config.durationEachTime = singleDuration;
                } else if (duration > 0) {
                    // With only a duration, it is split over the config's swing count, which keeps
                    // the default when time() was never called or given a count below 1.
                    config.durationEachTime = duration / config.time;
                } else if (singleDuration > 0) {
                    config.durationEachTime = singleDuration;
                }
                return config;
            }
        }
    }

    private ValueAnimator animator;

    public void shake(@Nullable ShakeConfig config) {
        if (config == null) {
            // Without a config, the defaults from an empty Builder are used.
            config = new ShakeConfig.Builder().build();
        }
        animation(config.getDurationEachTime(), config.getTime(), config.getSwing());
    }

    private void animation(long durationEachTime, int loop, float angle) {
        // A previous run is ended so that only one animator drives the rotation.
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f, 0f, -1f, 0f);
        animator.setDuration(durationEachTime);
        animator.setRepeatMode(ValueAnimator.RESTART);
        // Passes run once plus this many repeats, so the default 5 gives 6 passes of 250 ms.
        animator.setRepeatCount(loop);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // The animated value runs 0, 1, 0, -1, 0, so an angle of 20 swings the layout 20
                // degrees each way.
                setRotation(value * angle);
            }
        });
        animator.start();
    }

    /**
     * end() moves a running animator to its final value of 0 and so leaves the layout unrotated;
     * otherwise nothing happens.
     */
    public void stop() {
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
    }

}
