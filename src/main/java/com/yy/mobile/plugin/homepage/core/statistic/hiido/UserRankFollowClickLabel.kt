/*
 * Maps any VHolderHiidoInfo to the fixed string "0005", ignoring all of its fields.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object UserRankFollowClickLabel : (VHolderHiidoInfo) -> String {
    override fun invoke(info: VHolderHiidoInfo): String {
        return "0005"
    }
}
