/*
 * Bundles header entries and UI parameters into one LineData payload.
 */
package com.garvato.core.live.livedata

data class BigHeaderInfoWrapper(
        val data: List<BigHeaderInfo>?,
        val element: HomeLiveHeaderUiParamInfo?)
