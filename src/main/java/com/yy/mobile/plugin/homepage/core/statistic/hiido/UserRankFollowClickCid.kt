/*
 * Maps any info to the fixed string "50002", the same value the avatar click returns.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object UserRankFollowClickCid : (VHolderHiidoInfo) -> String {
    override fun invoke(info: VHolderHiidoInfo): String {
        return "50002"
    }
}
