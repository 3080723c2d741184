/*
 * Callable singleton that records a dialog close through RainStatisticUtil when invoked.
 */
package com.yy.mobile.rain

object CloseDialogAction : () -> Unit {
    override fun invoke() {
        RainStatisticUtil.closeDialog()
    }
}
