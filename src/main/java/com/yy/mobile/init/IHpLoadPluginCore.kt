/*
 * Declares one entry point that loads plugins, given a retry count.
 */
package com.yy.mobile.init

interface IHpLoadPluginCore {

    fun loadPlugins(retryCount: Int)
}
