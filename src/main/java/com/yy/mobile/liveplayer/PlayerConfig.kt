/*
 * Holds the parameters for one call to LightLivePlayer.play(config), with a fluent Builder that
 * fills them. Each Builder setter stores its value and returns the same Builder for chaining.
 * create copies every field into a new PlayerConfig, so changing the Builder afterwards does not
 * touch configs already made.
 */
package com.yy.mobile.liveplayer

class PlayerConfig {
    var  uid = 0L
    var  topSid = 0L
    var  subSid = 0L
    var  tpl = 0L
    var  aid = 0L
    var  videoStreamJson: String? = null
    var  needAudio = false
    var  needShowDanmu = false
    /**
     * Defaults to 0 here but to 1 in Builder, so PlayerConfig() and Builder().create() differ
     * unless danmuLine is set.
     */
    var  danmuLine = 0
    var  danmuTxtSize = 0f

    /**
     * Prints every field, including the full videoStreamJson text.
     */
    override fun toString(): String {
        return "PlayerConfig(uid=$uid, topSid=$topSid, subSid=$subSid, " +
                "tpl=$tpl, aid=$aid, videoStreamJson=$videoStreamJson," +
                " needAudio=$needAudio, needShowDanmu=$needShowDanmu," +
                " danmuLine=$danmuLine, danmuTxtSize=$danmuTxtSize)"
    }

    class Builder {
        var  uid = 0L
        var  topSid = 0L
        var  subSid = 0L
        var  tpl = 0L
        var  aid = 0L
        var  videoStreamJson: String? = null
        var  needAudio = false
        var  needShowDanmu = false
        var  danmuLine = 1
        var  danmuTxtSize = 0f

        fun uid(uid: Long): Builder {
            this.uid = uid
            return this
        }

        fun topSid(topSid: Long): Builder {
            this.topSid = topSid
            return this
        }

        fun subSid(ssid: Long): Builder {
            this.subSid = ssid
            return this
        }

        fun tpl(tpl: Long): Builder {
            this.tpl = tpl
            return this
        }

        fun aid(aid: Long): Builder {
            this.aid = aid
            return this
        }

        /**
         * Accepts only non-null text; if this is never called, the created config keeps
         * videoStreamJson as null.
         */
        fun videoStreamJson(str: String): Builder {
            this.videoStreamJson = str
            return this
        }

        fun needAudio(need: Boolean): Builder {
            this.needAudio = need
            return this
        }

        fun needShowDanmu(isShow: Boolean): Builder {
            this.needShowDanmu = isShow
            return this
        }

        fun danmuLine(line: Int): Builder {
            this.danmuLine = line
            return this
        }

        fun danmuTxtSize(size: Float): Builder {
            this.danmuTxtSize = size
            return this
        }

        /**
         * Example: Builder().uid(5).topSid(10).create() gives uid=5, topSid=10, danmuLine=1, and
         * zero, false or null in every other field.
         */
        fun create(): PlayerConfig {
            val config = PlayerConfig()
            config.uid  = this.uid
            config.topSid = this.topSid
            config.subSid = this.subSid
            config.tpl = this.tpl
            config.aid = this.aid
            config.videoStreamJson = this.videoStreamJson
            config.needAudio  = this.needAudio
            config.needShowDanmu = this.needShowDanmu
            config.danmuLine  =  this.danmuLine
            config.danmuTxtSize = this.danmuTxtSize
            return config
        }
    }
}
