/*
 * Event object holding one mutable InactiveBizType and no other data.
 */
package com.yy.mobile.exposure.event

import com.yy.mobile.exposure.entry.InactiveBizType

class HideInactiveEntryEvent(var type: InactiveBizType)
