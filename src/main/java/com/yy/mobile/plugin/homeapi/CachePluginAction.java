/*
 * Holds one start request that was deferred until plugins are ready, built through its Builder and
 * read back only through accessors. The Intent is held strongly, so a queued request keeps its
 * data. The Activity and parent view are held through weak references, so a waiting request does
 * not keep them alive. Two flags tell the replay code which start form to use: the one taking an
 * activity and view, or the one taking a cache flag.
 */
package com.yy.mobile.plugin.homeapi;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class CachePluginAction {
    private Intent mIntent;
    private WeakReference<Activity> mActivity;
    private boolean mIsFromCacheMode;
    private boolean mNeedCache;
    private WeakReference<ViewGroup> mParentView;

    /**
     * Wraps the activity and view in weak references even when the builder left them null. As a
     * result, activity() and parentView() return null either when nothing was set or when the
     * object was garbage collected while the request waited.
     */
    private CachePluginAction(Builder builder) {
        this.mIntent = builder.mIntent;
        this.mActivity = new WeakReference<>(builder.mActivity);
        this.mParentView = new WeakReference<>(builder.mParentView);
        this.mIsFromCacheMode = builder.mIsFromCacheMode;
        this.mNeedCache = builder.mNeedCache;
    }

    public Intent intent() {
        return mIntent;
    }

    public Activity activity() {
        return mActivity != null ? mActivity.get() : null;
    }

    public ViewGroup parentView() {
        return mParentView != null ? mParentView.get() : null;
    }

    /**
     * Only meaningful when isFromCacheMode() is true. It is the boolean that the intent-plus-flag
     * start form passes on.
     */
    public boolean isNeedCache() {
        return mNeedCache;
    }

    /**
     * True marks a request queued by the intent-plus-boolean start path. False means it came from
     * the activity-and-view path.
     */
    public boolean isFromCacheMode() {
        return mIsFromCacheMode;
    }

    public static final class Builder {
        private Intent mIntent;
        private ViewGroup mParentView;
        private Activity mActivity;
        private boolean mIsFromCacheMode;
        private boolean mNeedCache;

        public Builder setIntent(Intent intent) {
            mIntent = intent;
            return this;
        }

        public Builder setActivity(Activity activity) {
            mActivity = activity;
            return this;
        }

        public Builder setViewGroup(ViewGroup viewGroup) {
            mParentView = viewGroup;
            return this;
        }

        public Builder setNeedCache(boolean needCache) {
            mNeedCache = needCache;
            return this;
        }

        public Builder setIsFromCacheMode(boolean isFromCacheMode) {
            mIsFromCacheMode = isFromCacheMode;
            return this;
        }


        public CachePluginAction build() {
            return new CachePluginAction(this);
        }
    }
}
