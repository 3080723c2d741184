/*
 * Single shared instance that holds posted events in a list until HpInitManager reports
 * initialization finished, and after that posts each event straight to RxBus. postCacheEvent sends
 * the held events in arrival order and then empties the list.
 */
package com.yy.mobile.plugin.homeapi;

import com.yy.mobile.RxBus;
import com.yy.mobile.init.HpInitManager;
import com.yy.mobile.util.log.MLog;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 初始化完成前缓存{@code post(Object object)}传入的事件,
 * 并在{@link #postCacheEvent()} 中统一{@link RxBus#post(Object)}.
 */
public class RxBusWrapper {
    private static final String TAG = "RxBusWrapper";

    private static RxBusWrapper sInstance = new RxBusWrapper();

    private List<Object> mCacheEvent = Collections.synchronizedList(new LinkedList<Object>());

    private RxBusWrapper() {
    }

    public static RxBusWrapper getDefault() {
        return sInstance;
    }

    /**
     * Cached events are only delivered when postCacheEvent is called. An event posted after init
     * finishes but before that call reaches RxBus ahead of the earlier cached ones.
     */
    public synchronized void post(Object object) {
        if (!HpInitManager.INSTANCE.isFinishRan()) {
            MLog.debug(TAG, "cache post event:" + object.getClass().getName() + " thread:" + Thread.currentThread().getName());
            mCacheEvent.add(object);
        } else {
            RxBus.getDefault().post(object);
        }
    }

    public synchronized void postCacheEvent() {
        for (Object object : mCacheEvent) {
            MLog.debug(TAG, "post cache event:" + object.getClass().getName());
            RxBus.getDefault().post(object);
        }
        mCacheEvent.clear();
    }
}
