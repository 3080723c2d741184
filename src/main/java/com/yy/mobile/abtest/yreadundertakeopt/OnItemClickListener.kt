/*
 * Callback that reports a clicked item view with its adapter position.
 */
package com.yy.mobile.abtest.yreadundertakeopt

import android.view.View

interface OnItemClickListener {
    fun onItemClick(view: View, pos: Int)
}
