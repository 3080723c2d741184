/*
 * Keeps its exit listeners in a list that only grows, plus a single release callback.
 */
package com.garvato.core.utils.anim

/**
 * One image transition (a cover flying from the home list into a room and back): it holds the
 * listeners of its exit and the callback to run when it is released. Nothing in this plug-in runs
 * the transition itself.
 */
class ImageViewTransitionAnim {
    interface TransitionAnimListener {
        fun onTransitionAnimStart()
        fun onTransitionAnimEnd()
    }

    private val mExitListeners = ArrayList<TransitionAnimListener>()
    private var mReleaseCallback: (() -> Unit)? = null

    /**
     * Listeners pile up in the order given; adding the same one twice keeps both.
     */
    fun addExitAnimListener(listener: TransitionAnimListener) {
        mExitListeners.add(listener)
    }

    /**
     * A later call replaces the earlier callback.
     */
    fun setReleaseCallback(callback: () -> Unit) {
        mReleaseCallback = callback
    }
}
