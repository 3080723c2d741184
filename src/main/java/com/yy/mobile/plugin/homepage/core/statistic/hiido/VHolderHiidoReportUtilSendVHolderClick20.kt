/*
 * Passes entrySidType of a VHolderHiidoInfo through unchanged as the report text.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

internal object VHolderHiidoReportUtilSendVHolderClick20 : (VHolderHiidoInfo) -> String {

    override fun invoke(vhi: VHolderHiidoInfo): String = vhi.entrySidType
}
