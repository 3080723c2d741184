/*
 * Callback that PluginInitImpl.addStep invokes after each non-base-media step has run.
 */
package com.yy.mobile.init

import com.yy.mobile.start.InitStep

interface PluginInitListener {
    fun pluginIsReady(step: InitStep)
}
