/*
 * Holds the exposure data for one list item and turns it into report fields. A Builder takes the
 * five constructor values up front, gathers the rest through chainable setters that return the
 * same Builder, and create() copies everything onto a new instance. Extension functions then read
 * that instance to produce the expose keys, an event id and a label id. buildExposeKey1,
 * buildExposeKey3 and buildExposeKey4 switch to fixed values when abnormalHiido is 1. The two key2
 * builders join fields with '_' and end with '#', so one item's segment can be appended to
 * another's.
 */
package com.yy.mobile.plugin.homepage.core.statistic.hiido

import com.garvato.core.live.livenav.LiveNavInfo
import com.garvato.core.live.livenav.SubLiveNavItem

/**
 * YY信息
 */
class VHolderHiidoInfo {
    var navInfo: LiveNavInfo? = null
    var   subNavInfo :SubLiveNavItem? = null
    var    contentId :Long =0
    var position=0
    var    sid :Long  =0
    var   ssid :Long =0
    var   uid :Long =0
    var   token:String?=null
    var   contentType  :Int=0
    var   moduleStyle:String?=null//模块样式  静态模块：‘0’      动态模块：上次曝光请求的返回key值
    var   isBrightLabel :Int =0// 是否是亮眼前  直播1        回看0 （yy中 0时表示回看）
    var   isVideoPlaying:Int=0 //直播场景无意义 0    回看 1 回看正在播放中  0回看没在播放
    var   title :String?=""
    var   moduleIndex :Int =0 //栏目序号  (只有推荐才有的位置序号)，非Yy 是模块左上角的数字序号
    var  flag :String?=null //模块插入标识：1 在模块上面插入 ，0在模块下面插入
    var   isBigcard :Boolean =false
    var entrySidType = "1" //进入子频道的渠道来源：1 非标识详情页。
    var recexp :String?= null
    var abnormalHiido=0
    var imgId = 0//封面ID，
    var tinyVideoId="0"//短视频ID，
    var  from: String? = null
    var moduleType = 0
    var moduleId  = 0

    /**
     * The constructor parameters are the values the outer constructor requires. Every other field
     * starts at the same default as the matching outer field, so a setter that is never called
     * leaves the created instance with that default.
     */
    class Builder(var navInfo: LiveNavInfo?,var subNavInfo :SubLiveNavItem?,var from: String? ,var moduleType: Int ,var moduleId: Int) {
       var    contentId :Long =0
       var position=0
       var    sid :Long  =0
       var   ssid :Long =0
       var   uid :Long =0
       var   token:String?=null
       var   contentType  :Int=0
       var   moduleStyle:String?=null
       var   isBrightLabel :Int =0
       var   isVideoPlaying:Int=0 //直播场景无意义 0    回看 1 回看正在播放中  0回看没在播放
       var   title :String?=""
       var   moduleIndex :Int =0 //栏目序号  (只有推荐才有的位置序号)，非Yy 是模块左上角的数字序号
       var  flag :String?=null //模块插入标识：1 在模块上面插入 ，0在模块下面插入
       var   isBigcard :Boolean =false
       var entrySidType = "1" //进入子频道的渠道来源：1 非标识详情页。
       var recexp :String?= null
       var abnormalHiido=0
       var imgId = 0//封面ID，
       var tinyVideoId="0"//短视频ID，

        fun contentId(contentId:Long):Builder{
            this.contentId = contentId
            return this
        }

        fun position(position :Int):Builder{
            this.position = position
            return this
        }

        fun sid(sid:Long):Builder{
            this.sid = sid
            return this
        }

        fun ssid(ssid:Long):Builder{
            this.ssid = ssid
            return this
        }

        fun uid(uid:Long):Builder{
            this.uid = uid
            return this
        }

        fun token(token :String?):Builder {
            this.token = token
            return this
        }

        fun contentType(contentType: Int):Builder {
            this.contentType = contentType
            return this
        }

        fun moduleStyle(moduleStyle: String?):Builder {
            this.moduleStyle = moduleStyle
            return this
        }

        fun isBrightLabel(isBrightLabel: Int):Builder {
            this.isBrightLabel = isBrightLabel
            return this
        }

        fun isVideoPlaying(isVideoPlaying: Int):Builder {
            this.isVideoPlaying = isVideoPlaying
            return this
        }

        fun title(title: String?):Builder {
            this.title = title
            return this
        }

        fun moduleIndex(moduleIndex: Int):Builder {
            this.moduleIndex = moduleIndex
            return this
        }

        fun abnormalHiido (abnormalHiido : Int):Builder {
            this.abnormalHiido = abnormalHiido
            return this
        }


        fun imgID(imgId : Int):Builder {
            this.imgId = imgId
            return this
        }

        fun tinyVideoID(tinyVideId : String):Builder {
            this.tinyVideoId = tinyVideId
            return this
        }

        fun flag(flag: String?):Builder {
            this.flag = flag
            return this
        }

        fun isBigcard(isBigCard: Boolean):Builder {
            this.isBigcard = isBigCard
            return this
        }

        fun entrySidType(type: String):Builder {
            this.entrySidType = type
            return this
        }

        fun recexp(recExp: String?):Builder {
            this.recexp = recExp
            return this
        }

        /**
         * create() reads the builder's current values, so setter calls made afterwards do not
         * change an instance already returned. Calling create() again yields a separate instance.
         * navInfo and subNavInfo are passed as references, so the builder and the instance share
         * those objects.
         */
        fun create(): VHolderHiidoInfo {
            val instance = VHolderHiidoInfo(
                this.navInfo,
                this.subNavInfo,
                this.from,
                this.moduleType,
                this.moduleId
            )
            instance.contentId = contentId
            instance.position = position
            instance.sid  = sid
            instance.ssid = ssid
            instance.uid = uid
            instance.token = token
            instance.contentType = contentType
            instance.moduleStyle = moduleStyle
            instance.isBrightLabel = isBrightLabel
            instance.isVideoPlaying = isVideoPlaying
            instance.title = title
            instance.moduleIndex = moduleIndex
            instance.abnormalHiido = abnormalHiido
            instance.imgId = imgId
            instance.tinyVideoId = tinyVideoId
            instance.flag = flag
            instance.isBigcard = isBigcard
            instance.entrySidType = entrySidType
            instance.recexp = recexp
            return instance
        }
    }
    /**
     * The class has no primary constructor, so this is its only constructor. It sets just these
     * five values and leaves the rest at their defaults until create() overwrites them.
     */
    constructor(navInfo: LiveNavInfo?,subNavInfo :SubLiveNavItem?,from: String? ,moduleType: Int ,moduleId: Int){
        this.navInfo = navInfo
        this.subNavInfo = subNavInfo
        this.from = from
        this.moduleType = moduleType
        this.moduleId = moduleId
    }

}

/**
 * Returns "index" when abnormalHiido is 1 or the nav biz equals "infoflow". Otherwise it returns
 * HiidoReportHelper.getPageId, with a null result turned into an empty string. When navInfo is
 * null, biz evaluates to null, so the page-id branch is taken.
 */
fun VHolderHiidoInfo.buildExposeKey1(): String {
    return if (abnormalHiido == 1 || navInfo?.biz == "infoflow") "index" else HiidoReportHelper.getPageId(
        navInfo, subNavInfo
    ).orEmpty()
}

fun VHolderHiidoInfo.buildExposeKey2(): String {
    // Builds twelve '_'-separated fields ending in '#'. A uid, sid, contentId or contentType of
    // zero, and any null string, becomes an empty field, while position, isBrightLabel and imgId
    // are written even when 0. tinyVideoId is used only when contentType is 6; otherwise "0" is
    // written. Example: uid 5, sid 0, position 2 and all else default gives "5__2___0_0_0___0_#".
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

fun VHolderHiidoInfo.buildFollowLiveExposeKey2(): String {
    // Shorter seven-field form that keeps uid through isBrightLabel plus the big-card flag. It
    // drops imgId, the video id, contentId, contentType and recexp, and uses the same zero, null
    // and '#' rules.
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
    // A fixed string replaces moduleType when abnormalHiido is 1; otherwise moduleType is written
    // in decimal.
    return if (abnormalHiido == 1) "1005" else moduleType.toString()
}

fun VHolderHiidoInfo.buildExposeKey4(): String {
    // Same pattern as buildExposeKey3: a fixed string replaces moduleId when abnormalHiido is 1.
    return if (abnormalHiido == 1) "8" else moduleId.toString()
}

fun VHolderHiidoInfo.buildExposeKey5(): String {
    // A moduleIndex of 0 or below yields an empty string rather than "0".
    return if (moduleIndex > 0) "${moduleIndex}" else ""
}

fun VHolderHiidoInfo.buildExposeKey6(): String {
    // Always written, so a contentId of 0 gives "0" here, unlike the empty field buildExposeKey2
    // writes.
    return "$contentId"
}

fun VHolderHiidoInfo.buildExposeEventId(): String {
    // Only "FollowLiveFragment" yields a different id. The listed page names and every other
    // value, null included, return the same id as else.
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
    // Mirrors buildExposeEventId: only "FollowLiveFragment" differs, and every other from value,
    // including null, gets the else label.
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
