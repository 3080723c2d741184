/*
 * Returns the info's uid as text from toString, so uid 42 gives "42".
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object UninterestedLongClickUid : (VHolderHiidoInfo) -> String {
    override fun invoke(info: VHolderHiidoInfo): String {
        return info.uid.toString()
    }
}
