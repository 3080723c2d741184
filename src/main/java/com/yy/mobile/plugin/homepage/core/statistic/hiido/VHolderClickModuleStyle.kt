/*
 * Returns the info's moduleStyle, or an empty string when moduleStyle is null.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderClickModuleStyle : (VHolderHiidoInfo) -> String {
    override fun invoke(info: VHolderHiidoInfo): String {
        return info.moduleStyle ?: ""
    }
}
