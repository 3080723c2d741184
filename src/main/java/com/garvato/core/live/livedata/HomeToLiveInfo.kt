/*
 * Collects the metadata needed to open a live room from a home page cell: a required sid and ssid,
 * plus optional fields that start at -1, 0 or null. The nested Builder keeps its own copy of each
 * optional field. Each Builder setter stores its value and returns the same Builder, so calls can
 * be chained, and create() copies every field into a new HomeToLiveInfo. Setters may be called in
 * any order and more than once; the last value wins, and any field never set keeps its default.
 */
package com.garvato.core.live.livedata

/**
 * @description 点击首页cell进入直播间所需要的metadata数据集合
 */
class HomeToLiveInfo(var sid: Long, var ssid: Long) {
    /**
     * Nullable here, but create() always assigns the Builder's non-null tpl, so an instance made
     * by the Builder holds -1 unless tpl() was called.
     */
    var tpl: Long? = -1
    var anchorUid: Long = 0
    var liveType: Int = -1
    var recomed: Int = -1
    var moduleId: Int = -1
    var token: String? = null
    var desc: String? = null
    var from: Int? = null
    var screenUrl: String? = null
    var biz: String? = null
    var streamInfo: String? = null

    /**
     * Only sid and ssid are needed up front; each setter just overwrites a private field, so
     * nothing reaches a HomeToLiveInfo until create() runs.
     */
    class Builder(var sid: Long,
                  var ssid: Long) {
        private var tpl: Long = -1
        private var anchorUid: Long = 0
        private var liveType: Int = -1
        private var recomed: Int = -1
        private var moduleId: Int = -1
        private var token: String? = null
        private var desc: String? = null
        private var from: Int? = null
        private var screenUrl: String? = null
        private var biz: String? = null
        private var streamInfo: String? = null

        fun tpl(tpl: Long): Builder {
            this.tpl = tpl
            return this
        }

        fun anchorUid(anchorUid: Long): Builder {
            this.anchorUid = anchorUid
            return this
        }

        fun recomed(recomed: Int): Builder {
            this.recomed = recomed
            return this
        }

        fun liveType(liveType: Int): Builder {
            this.liveType = liveType
            return this
        }

        fun token(token: String?): Builder {
            this.token = token
            return this
        }

        fun desc(desc: String?): Builder {
            this.desc = desc
            return this
        }

        fun from(from: Int?): Builder {
            this.from = from
            return this
        }

        fun screenUrl(screenUrl: String?): Builder {
            this.screenUrl = screenUrl
            return this
        }

        fun biz(biz: String?): Builder {
            this.biz = biz
            return this
        }

        fun streamInfo(streamInfo: String?): Builder {
            this.streamInfo = streamInfo
            return this
        }

        fun moduleId(moduleId: Int): Builder {
            this.moduleId = moduleId
            return this
        }

        /**
         * Each call builds a fresh instance from the current values, so one Builder can produce
         * several objects, and later setter calls don't change objects already created.
         */
        fun create(): HomeToLiveInfo {
            return HomeToLiveInfo(sid, ssid).also { info ->
                info.tpl = tpl
                info.anchorUid = anchorUid
                info.liveType = liveType
                info.recomed = recomed
                info.token = token
                info.desc = desc
                info.from = from
                info.screenUrl = screenUrl
                info.biz = biz
                info.streamInfo = streamInfo
                info.moduleId = moduleId
            }
        }
    }
}
