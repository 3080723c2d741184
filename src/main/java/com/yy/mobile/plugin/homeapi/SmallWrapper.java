/*
 * Passes plugin start requests to SmallProxy once HpInitManager has finished and the live plugin
 * is ready, and before that keeps them in a static queue. startCacheActionAfterFinish replays the
 * queue at once when the live plugin is ready. Otherwise a one-shot listener replays it on the
 * main thread when the "plugin_live_init" step reports ready. Each queued entry records which of
 * the two start forms it came from, so the replay calls the matching SmallProxy method. After the
 * first replay sets sHasStartCache, every later request goes straight to SmallProxy without
 * checking readiness again.
 */
package com.yy.mobile.plugin.homeapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.yy.mobile.init.HpInitManager;
import com.yy.mobile.init.PluginInitImpl;
import com.yy.mobile.init.PluginInitListener;
import com.yy.mobile.small.SmallProxy;
import com.yy.mobile.start.InitStep;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 插件初始化完成前缓存 startAction 传入的请求,
 * 直播插件准备好后再统一交给 {@link SmallProxy} 执行.
 */
public class SmallWrapper {
    private static final String TAG = "SmallWrapper";

    private static List<CachePluginAction> sCacheAction = Collections.synchronizedList(new LinkedList<CachePluginAction>());
    /**
     * Only ever set to true, so once the queue has been replayed the direct path stays open for
     * the rest of the process.
     */
    private static boolean sHasStartCache = false;

    public static void startAction(Intent intent, Activity activity) {
        startAction(intent, activity, null);
    }

    public static synchronized void startAction(Intent intent, Activity activity, ViewGroup parentView) {
        if (intent == null) {
            MLog.error(TAG, "startAction intent should not be null");
            return;
        }
        MLog.info(TAG, "startAction action:" + intent.getAction() + " thread:" + Thread.currentThread().getName());
        // For example, if init has finished but the live plugin is not yet ready and no replay has
        // run, the request is queued. After a replay it is sent directly, whatever the two
        // readiness checks return.
        if ((HpInitManager.INSTANCE.isFinishRan() && PluginInitImpl.INSTANCE.isEntLiveReady()) || sHasStartCache) {
            SmallProxy.startAction(intent, activity, parentView);
        } else {
            MLog.info(TAG + "Cache", "plugin not init finish cache action:" + intent.getAction());
            CachePluginAction.Builder builder = new CachePluginAction.Builder();
            sCacheAction.add(
                    builder
                            .setIntent(intent)
                            .setActivity(activity)
                            .setViewGroup(parentView)
                            .build()
            );
        }
    }

    /**
     * Queues with isFromCacheMode set to true, so the replay calls the two-argument SmallProxy
     * form with the stored cacheGoalPlugin value instead of the activity-and-view form.
     */
    public static synchronized void startAction(Intent intent, boolean cacheGoalPlugin) {
        if ((HpInitManager.INSTANCE.isFinishRan() && PluginInitImpl.INSTANCE.isEntLiveReady()) || sHasStartCache) {
            SmallProxy.startAction(intent, cacheGoalPlugin);
        } else {
            MLog.info(TAG, "plugin not init finish, cache action:" + intent.getAction());
            CachePluginAction.Builder builder = new CachePluginAction.Builder();
            sCacheAction.add(
                    builder.setIntent(intent)
                            .setIsFromCacheMode(true)
                            .setNeedCache(cacheGoalPlugin)
                            .build()
            );
        }
    }

    /**
     * When the live plugin is already ready, replays right away on the calling thread. Otherwise
     * it defers the replay to a listener.
     */
    public static synchronized void startCacheActionAfterFinish() {
        if (PluginInitImpl.INSTANCE.isEntLiveReady()) {
            startCacheActions();
        } else {
            PluginInitImpl.INSTANCE.addPluginInitListenerList(new PluginInitListener() {
                @Override
                public void pluginIsReady(@NotNull InitStep initStep) {
                    // Ignores every other init step and stays registered until the live plugin
                    // step arrives. It removes itself before replaying, so the replay runs at most
                    // once per listener.
                    if (!"plugin_live_init".equals(initStep.getDescription())) {
                        return;
                    }
                    PluginInitImpl.INSTANCE.rmPluginInitListenerList(this);
                    // Replays directly when already on the main thread, and otherwise posts it
                    // there, so in this branch the replay always runs on the main thread.
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        startCacheActions();
                    } else {
                        YYTaskExecutor.postToMainThread(new Runnable() {
                            @Override
                            public void run() {
                                startCacheActions();
                            }
                        });
                    }
                }
            });
        }
    }

    private synchronized static void startCacheActions() {
        // Set before the loop, so any startAction call made while replaying, even from the same
        // thread holding the class lock, goes straight to SmallProxy instead of adding to the list
        // being iterated.
        sHasStartCache = true;
        for (CachePluginAction actionWrapper : sCacheAction) {
            if (actionWrapper.intent() == null) {
                MLog.warn(TAG, "intent has been recycle");
                continue;
            }
            MLog.info(TAG, "startCacheAction action:" + actionWrapper.intent().getAction());
            if (actionWrapper.isFromCacheMode()) {
                SmallProxy.startAction(actionWrapper.intent(), actionWrapper.isNeedCache());
            } else {
                // activity() and parentView() return null if those objects were collected while
                // queued, and the request is still forwarded with those nulls.
                SmallProxy.startAction(actionWrapper.intent(), actionWrapper.activity(), actionWrapper.parentView());
            }
        }
        // Emptied only after the whole pass, so every entry present when the loop began is sent
        // once and then dropped.
        sCacheAction.clear();
    }
}
