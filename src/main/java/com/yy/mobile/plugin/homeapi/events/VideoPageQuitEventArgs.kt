/*
 * Event payload with an Int page code for leaving a page; same constants as the enter event.
 */
package com.yy.mobile.plugin.homeapi.events

data class VideoPageQuitEventArgs(val page: Int) {
    companion object {
        const val SMALL_VIDEO = 1
        const val SHEN_QU = 2
    }
}
