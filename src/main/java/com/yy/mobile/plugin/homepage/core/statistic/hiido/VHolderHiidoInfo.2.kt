package com.yy.mobile.plugin.homepage.core.statistic.hiido

fun VHolderHiidoInfo.buildExposeKey1(): String {
    // When abnormalHiido is 1 or the nav biz is "infoflow", the page id is fixed to "index";
    // otherwise a null page id becomes "".
    return if (abnormalHiido == 1 || navInfo?.biz == "infoflow") "index" else HiidoReportHelper.getPageId(
        navInfo, subNavInfo
    ).orEmpty()
}

/**
 * Fields are joined by "_" and the key ends with "#", so keys from several cards can be
 * concatenated and split back apart. A zero uid, sid, contentId or contentType becomes an empty
 * field, not "0"; e.g. uid 0, sid 7, position 2 gives "_7_2_...".
 */
fun VHolderHiidoInfo.buildExposeKey2(): String {
    val sb = StringBuffer()
    sb.append(uid.takeIf { it != 0L } ?: "").append("_")
        .append(sid.takeIf { it != 0L } ?: "").append("_")
        .append(position).append("_")
        .append(token ?: "").append("_")
        .append(moduleStyle ?: "").append("_")
        .append(isBrightLabel).append("_")
        .append(imgId).append("_")
        .append(if (6 == contentType) tinyVideoId else "0").append("_")
        .append(contentId.takeIf { it != 0L } ?: "").append("_")
        .append(contentType.takeIf { it != 0 } ?: "").append("_")
        .append(if (isBigcard) "1" else "0").append("_")
        .append(recexp ?: "").append("#")

    return sb.toString()
}

/**
 * Shorter field set than buildExposeKey2: drops imgId, tinyVideoId, contentId, contentType and
 * recexp, keeping the same "_" separators and "#" terminator.
 */
fun VHolderHiidoInfo.buildFollowLiveExposeKey2(): String {
    val sb = StringBuffer()
    sb.append(uid.takeIf { it != 0L } ?: "").append("_")
        .append(sid.takeIf { it != 0L } ?: "").append("_")
        .append(position).append("_")
        .append(token ?: "").append("_")
        .append(moduleStyle ?: "").append("_")
        .append(isBrightLabel).append("_")
        .append(if (isBigcard) "1" else "0").append("#")

    return sb.toString()
}

fun VHolderHiidoInfo.buildExposeKey3(): String {
    // abnormalHiido 1 forces module type "1005" and, in buildExposeKey4, module id "8".
    return if (abnormalHiido == 1) "1005" else moduleType.toString()
}

fun VHolderHiidoInfo.buildExposeKey4(): String {
    return if (abnormalHiido == 1) "8" else moduleId.toString()
}

fun VHolderHiidoInfo.buildExposeKey5(): String {
    // Index 0 or below yields an empty field rather than "0".
    return if (moduleIndex > 0) "${moduleIndex}" else ""
}

fun VHolderHiidoInfo.buildExposeKey6(): String {
    return "$contentId"
}

/**
 * Only "FollowLiveFragment" differs; every other source, listed or not, maps to "50001".
 */
fun VHolderHiidoInfo.buildExposeEventId(): String {
    return when (from) {
        "FollowLiveFragment" -> "55027"
        "LivingHomeFragment",
        "SubNavHomeFragment",
        "LivingSubNavFragment",
        "LivingSubNavFragmentAlone",
        "LivingMorePageFragment",
        "LivingLabelPageFragment" -> "50001"
        else -> "50001"
    }
}

fun VHolderHiidoInfo.buildExposeLabelId(): String {
    return when (from) {
        "FollowLiveFragment" -> "0031"
        "LivingHomeFragment",
        "SubNavHomeFragment",
        "LivingSubNavFragment",
        "LivingSubNavFragmentAlone",
        "LivingMorePageFragment",
        "LivingLabelPageFragment" -> "0002"
        else -> "0002"
    }
}
