/*
 * Declares a core with an init call and a resource update call.
 */
package com.garvato.core.webfemms

interface IWebfemmsCore {
    fun webfemmsInit()
    fun webfemmsResUpdate()
}
