/*
 * Enum singleton that keeps, per string tag, at most one weakly held SequenceLifecycle observer
 * and drives its created and release callbacks. addObserver replaces whatever is held under the
 * tag, releasing the old source before creating the new one, and removeObserver releases only the
 * matching source. Both must run on the main thread; the default tag is the hash of the source's
 * class, so a newer instance of the same class displaces an older one.
 */
package com.yy.mobile.plugin.homeapi.lifecycle;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.mobile.util.log.MLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * des: sequence need lifecycle
 * 1.not relative with Living.
 * 2.relative with app or activity
 */
public enum SequenceLifecycleManager {
    INSTANCE;

    private static final String TAG = "SequenceLifecycleManage";
    /**
     * Maps an observer tag to its entries; after addObserver has run for a tag, its list holds one
     * entry.
     */
    private Map<String, List<Lifecycle>> sequenceLifecycleMap = new ConcurrentHashMap<>();

    public synchronized void addObserver(@NonNull SequenceLifecycle source) {
        addObserver(source, null);
    }

    public synchronized <T> void addObserver(@NonNull SequenceLifecycle source, @Nullable T data) {
        addObserver(source, data, String.valueOf(source.getClass().hashCode()));
    }

    public synchronized <T> void addObserver(@NonNull SequenceLifecycle source, @Nullable T data, @NonNull String observerTag) {

        if (!isMainThread()) {
            throw new RuntimeException("should run on main thread");
        }

        List<Lifecycle> lifecycleList = sequenceLifecycleMap.get(observerTag);
        boolean hasAdded = false;
        if (lifecycleList != null) {
            // Walks from the end so removing index i never shifts an index still to be visited.
            // Cleared references and other sources are dropped, the latter after
            // onLifecycleRelease; on meeting the same source the loop stops and keeps it, so
            // re-adding a registered source does nothing and its data is not replaced.
            for (int i = lifecycleList.size() - 1; i > -1; i--) {
                Lifecycle item = lifecycleList.get(i);
                if (item.getSource() != null) {
                    if (item.getSource() == source) {
                        hasAdded = true;
                        break;
                    } else {
                        item.getSource().onLifecycleRelease();
                        MLog.info(TAG, "life recycle release");
                    }
                }
                lifecycleList.remove(i);
            }
        } else {
            lifecycleList = new ArrayList<>();
            sequenceLifecycleMap.put(observerTag, lifecycleList);
        }
        // A new entry gets onLifecycleCreated with its data before it is stored; the caller's
        // strong reference keeps the weak one filled at this point.
        if (!hasAdded) {
            Lifecycle item = new Lifecycle<>(source, data);
            item.getSource().onLifecycleCreated(item.getData());
            MLog.info(TAG, "life recycle created");
            lifecycleList.add(item);
        }
    }

    public synchronized void removeObserver(@NonNull SequenceLifecycle source) {
        removeObserver(source, String.valueOf(source.getClass().hashCode()));
    }

    public synchronized void removeObserver(@NonNull SequenceLifecycle source, @NonNull String observerTag) {
        if (!isMainThread()) {
            throw new RuntimeException("should run on main thread");
        }
        List<Lifecycle> lifecycleList = sequenceLifecycleMap.get(observerTag);
        if (lifecycleList != null) {
            // Drops cleared entries met on the way from the end and returns after releasing the
            // first match; a source not in the list is never released.
            for (int i = lifecycleList.size() - 1; i > -1; i--) {
                Lifecycle item = lifecycleList.get(i);
                if (item.getSource() == source) {
                    MLog.info(TAG, "life recycle release");
                    item.getSource().onLifecycleRelease();
                    lifecycleList.remove(i);
                    return;
                } else if (item.getSource() == null) {
                    lifecycleList.remove(i);
                }
            }
        } else {
            return;
        }
    }

    /**
     * Holds the source weakly so registration does not keep it alive; a collected source just
     * vanishes from the list without onLifecycleRelease.
     */
    private class Lifecycle<T> implements Comparable<Lifecycle> {

        private WeakReference<SequenceLifecycle> source;
        private T data;
        private final long createdTime;

        Lifecycle(SequenceLifecycle source, T data) {
            this.source = new WeakReference<>(source);
            this.data = data;
            createdTime = System.currentTimeMillis();
        }

        @Override
        public int compareTo(@Nullable Lifecycle another) {
            if (another != null) {
                long diff = getCreatedTime() - another.getCreatedTime();
                return diff > 0 ? -1 : (diff < 0 ? 1 : 0);
            }
            return -1;
        }

        public T getData() {
            return data;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public SequenceLifecycle getSource() {
            return source.get();
        }
    }

    private boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
