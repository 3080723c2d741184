/*
 * Keeps a Choreographer frame callback re-posted on each frame for mTime milliseconds, only on API
 * 21+ when CatonMonitorStore enables vsync.
 */
package com.garvato.core.utils;

import android.os.Build;
import android.view.Choreographer;

import com.garvato.core.caton.CatonMonitorStore;

public class CommonsUtils {

    /**
     * 监听卡顿
     */
    public static void choreographerDetect(long mTime) {
        // 在 mTime 毫秒内持续注册帧回调
        if (Build.VERSION.SDK_INT >= 21 && CatonMonitorStore.Companion.isOpenVsync()) {
            final long startTime = System.currentTimeMillis();
            Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
                @Override
                public void doFrame(long frameTimeNanos) {
                    long time = System.currentTimeMillis() - startTime;
                    // Example with mTime 500: a frame at 480 ms re-posts, and the first frame at
                    // 500 ms or later ends the chain.
                    boolean flag = time < mTime;
                    if (Build.VERSION.SDK_INT >= 19 && flag) {
                        Choreographer.getInstance().postFrameCallback(this);
                    }
                }
            });
        }
    }
}
