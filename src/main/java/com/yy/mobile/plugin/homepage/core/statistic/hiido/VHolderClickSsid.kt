/*
 * Returns the ssid as text, but an ssid of 0 gives an empty string, so 7 gives "7".
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderClickSsid : (VHolderHiidoInfo) -> String {
    override fun invoke(info: VHolderHiidoInfo): String {
        return if (info.ssid != 0L) info.ssid.toString() else ""
    }
}
