/*
 * Percent-encodes the info's title with Uri.encode, so "a b" becomes "a%20b"; a null result
 * becomes an empty string.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

import android.net.Uri

internal object VHolderHiidoReportUtilSendStatisticForTitle4 : (VHolderHiidoInfo) -> String {
    override fun invoke(info: VHolderHiidoInfo): String = Uri.encode(info.title) ?: ""
}
