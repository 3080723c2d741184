/*
 * Callback that receives one item's measured horizontal scroll step, in pixels.
 */
package com.yy.mobile.abtest.yreadundertakeopt

interface OnItemSizeMeasureListener {

    fun onItemSizeMeasured(size: Int)

}
