/*
 * Two callbacks per source: onLifecycleCreated with the data it was added with, then
 * onLifecycleRelease when it goes.
 */
package com.yy.mobile.plugin.homeapi.lifecycle;

/**
 * A source whose life SequenceLifecycleManager runs: created when it is added, released when it is
 * removed or replaced by a newer source under the same tag.
 */
public interface SequenceLifecycle {
    /**
     * @param data what was added with the source, may be null
     */
    void onLifecycleCreated(Object data);

    void onLifecycleRelease();
}
