/*
 * Always returns an empty string, whatever info is passed, so the field is reported blank.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderClickBlank : (VHolderHiidoInfo) -> String {
    override fun invoke(info: VHolderHiidoInfo): String {
        return ""
    }
}
