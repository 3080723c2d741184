/*
 * Keeps one ImageViewTransitionAnim per string key in a lazily created map on a lazily created
 * shared manager. getAnim returns the stored anim or builds one, attaching a logging exit listener
 * and a release callback that drops its key. After a release, the next getAnim for that key
 * therefore builds a fresh instance.
 */
package com.garvato.core.utils.anim

import com.yy.mobile.util.log.MLog

class ImageTransitionManager {
    companion object {
        //==== registry for use start ====
        // 首页->具体的异步房间
        const val ANIM_HOME_TO_ASYNC_CONTENT = "async_content"
        //==== registry for use end ====

        private const val TAG = "ImageTransitionManager"

        private var mInstance: ImageTransitionManager? = null

        @JvmStatic
        fun getInstance(): ImageTransitionManager {
            return mInstance ?: ImageTransitionManager().also {
                mInstance = it
            }
        }
    }

    private val mStore by lazy { HashMap<String, ImageViewTransitionAnim>() }

    fun getAnim(key: String): ImageViewTransitionAnim {
        // Setup in this block runs only when the key is absent.
        return mStore.getOrPut(key) {
            ImageViewTransitionAnim().apply {
                addExitAnimListener(object : ImageViewTransitionAnim.TransitionAnimListener {
                    override fun onTransitionAnimStart() {
                        MLog.info(TAG, "exit start -> store: $mStore")
                    }

                    override fun onTransitionAnimEnd() {
                        MLog.info(TAG, "exit end -> store: $mStore")
                    }
                })

                // Removing the key on release stops a released anim from being handed out again.
                setReleaseCallback {
                    mStore.remove(key)
                    MLog.info(TAG, "key: $key remove, left store: $mStore")
                }
                MLog.info(TAG, "create ImageViewTransitionAnim, key: $key, value: $this")
            }
        }
    }
}
