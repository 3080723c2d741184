/*
 * Returns the info's moduleId as text from toString, so 12 gives "12".
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object UserRankAvatarClickModuleId : (VHolderHiidoInfo) -> String {
    override fun invoke(info: VHolderHiidoInfo): String {
        return info.moduleId.toString()
    }
}
