/*
 * When invoked, defers dealHomeStayRule by storing it as the manager's next raining task, which
 * the resume handler runs later.
 */
package com.yy.mobile.rain

class DealTaskAction(private val manager: RedPacketRainDialogManger) :() -> Unit {
    override fun invoke() {
        manager.mNextRainingTask = {
            manager.dealHomeStayRule()
        };
    }

}
