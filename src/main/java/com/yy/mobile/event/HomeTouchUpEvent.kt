package com.yy.mobile.event

/**
 * A touch on the home page was lifted.
 */
class HomeTouchUpEvent
