/*
 * Fades a view by animating its alpha with an ease-in-out curve. fadeIn shows the view as the
 * animation starts, and fadeOut sets it GONE once the animation ends or is cancelled.
 */
package com.yy.mobile.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * Visibility is set in the start callback, so a GONE view becomes visible at alpha 0 only when the
 * animator actually starts.
 */
fun View.fadeIn(duration: Long = 300, start: (() -> Unit)? = null, end: (() -> Unit)? = null) = fade(0f, 1f, duration, { visibility = View.VISIBLE;start?.invoke() }, end)

fun View.fadeOut(duration: Long = 300, start: (() -> Unit)? = null, end: (() -> Unit)? = null) =
        fade(1f, 0f, duration, start, { visibility = View.GONE;end?.invoke() })

private fun View.fade(startValue: Float, endValue: Float, duration: Long = 300, start: (() -> Unit)? = null, end: (() -> Unit)? = null) {
    val animator = ObjectAnimator.ofFloat(this, View.ALPHA, startValue, endValue)
            .apply {
                this.duration = duration
                interpolator = AccelerateDecelerateInterpolator()
            }
    // The listener runs end on both cancel and normal finish, then detaches itself.
    animator.addListener(object : Animator.AnimatorListener, AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            start?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
            end?.invoke()
            animator.removeListener(this)
        }

        override fun onAnimationEnd(animation: Animator) {
            end?.invoke()
            animator.removeListener(this)

        }
    })
    animator.start()
}
