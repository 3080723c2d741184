/*
 * Maps any video-holder statistic info to the same fixed label string, ignoring its argument.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object SendVideoPlayingExposureLabel : (VHolderHiidoInfo) -> String {

    override fun invoke(label: VHolderHiidoInfo) = "0008"

}
