/*
 * Maps any VHolderHiidoInfo to the fixed string "0009", ignoring all of its fields.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object UninterestedLongClickLabel : (VHolderHiidoInfo) -> String {
    override fun invoke(info: VHolderHiidoInfo): String {
        return "0009"
    }
}
