package com.yy.mobile.init

/**
 * Posted on the bus when the plug-in init has finished.
 */
class PluginInitedEvent
