/*
 * Sets scale or alpha on three recycler cards around a scroll position.
 */
package com.yy.mobile.abtest.yreadundertakeopt

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Animates the recommend cards while the list scrolls: the card at the scroll position gives up
 * to the factor of its scale (or alpha) as the scroll goes [percent] of the way to the next card,
 * which gains it back; cards further off stay at the reduced value.
 */
class YReadRecommendAnimMgr {
    private var mAnimFactor = 0.2f
    var animType = ANIM_SCALE

    fun setAnimFactor(factor: Float) {
        mAnimFactor = factor
    }

    /**
     * With factor 0.2 and percent 0.25: the card before pos gets 0.8, the card at pos gets 0.95,
     * and the card after pos gets 0.85. Cards that are not laid out are skipped.
     */
    fun setAnimation(recyclerView: RecyclerView, pos: Int, percent: Float) {
        val lm = recyclerView.layoutManager ?: return
        lm.findViewByPosition(pos - 1)?.let { apply(it, 1 - mAnimFactor) }
        lm.findViewByPosition(pos)?.let { apply(it, 1 - mAnimFactor * percent) }
        lm.findViewByPosition(pos + 1)?.let { apply(it, 1 - mAnimFactor * (1 - percent)) }
    }

    private fun apply(view: View, value: Float) {
        // Any animType other than ANIM_SCALE falls to alpha.
        if (animType == ANIM_SCALE) {
            view.scaleX = value
            view.scaleY = value
        } else {
            view.alpha = value
        }
    }

    companion object {
        const val ANIM_SCALE = 0
        const val ANIM_ALPHA = 1
    }
}
