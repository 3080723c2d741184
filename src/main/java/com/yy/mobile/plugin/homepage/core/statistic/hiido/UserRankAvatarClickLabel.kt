/*
 * Maps any VHolderHiidoInfo to the fixed string "0004", ignoring all of its fields.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object UserRankAvatarClickLabel : (VHolderHiidoInfo) -> String {
    override fun invoke(info: VHolderHiidoInfo): String {
        return "0004"
    }
}
