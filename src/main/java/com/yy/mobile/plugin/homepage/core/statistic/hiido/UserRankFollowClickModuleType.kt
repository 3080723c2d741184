/*
 * Returns the info's moduleType as text from toString, so 5 gives "5".
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object UserRankFollowClickModuleType : (VHolderHiidoInfo) -> String {
    override fun invoke(info: VHolderHiidoInfo): String {
        return info.moduleType.toString()
    }
}
