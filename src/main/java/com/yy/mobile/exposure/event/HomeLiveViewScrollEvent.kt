/*
 * Data-class event pairing an Int scroll state with an InactiveBizType; equality compares both.
 */
package com.yy.mobile.exposure.event

import com.yy.mobile.exposure.entry.InactiveBizType

data class HomeLiveViewScrollEvent(var state: Int, var bizType: InactiveBizType)
