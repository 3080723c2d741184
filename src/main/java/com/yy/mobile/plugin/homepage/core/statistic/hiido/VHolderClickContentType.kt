/*
 * Returns the info's contentType as text from toString, so 2 gives "2".
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderClickContentType : (VHolderHiidoInfo) -> String {
    override fun invoke(info: VHolderHiidoInfo): String {
        return info.contentType.toString()
    }
}
