/*
 * Event object holding a single mutable Boolean, isPlay, and nothing else.
 */
package com.yy.mobile.exposure.event

class InactiveVideoPlayEvent(var isPlay: Boolean)
