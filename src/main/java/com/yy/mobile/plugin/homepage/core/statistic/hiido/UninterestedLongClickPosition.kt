/*
 * Returns the info's position as text from toString, so position 3 gives "3".
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object UninterestedLongClickPosition : (VHolderHiidoInfo) -> String {
    override fun invoke(info: VHolderHiidoInfo): String {
        return info.position.toString()
    }
}
