package com.yy.mobile.util.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the SDK's task executor: a background pool and the main thread's handler.
 */
public class YYTaskExecutor {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static Handler mainHandler;

    private static synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static void execute(Runnable runnable) {
        POOL.execute(runnable);
    }

    public static void postToMainThread(Runnable runnable) {
        main().post(runnable);
    }

    public static void postToMainThread(Runnable runnable, long delayMillis) {
        main().postDelayed(runnable, delayMillis);
    }

    public static void removeRunnableFromMainThread(Runnable runnable) {
        main().removeCallbacks(runnable);
    }

    /** Runs the task in the pool after the delay; the priority is the pool's concern. */
    public static void execute(Runnable runnable, long delayMillis, int priority) {
        if (delayMillis <= 0) {
            execute(runnable);
        } else {
            main().postDelayed(() -> execute(runnable), delayMillis);
        }
    }
}
