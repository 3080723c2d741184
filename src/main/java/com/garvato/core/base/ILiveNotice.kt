/*
 * Declares a single contract for a component that can request a live notice.
 */
package com.garvato.core.base

interface ILiveNotice {
    fun requestLiveNotice()
}
