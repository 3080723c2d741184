/*
 * Plain mutable holder for one barrage entry, with sender identity and channel ids alongside the
 * text and optional rich content.
 */
package com.yy.mobile.barrage

import android.text.Spannable
import android.util.SparseArray

class BarrageMessage {
        var text: String = ""
        /**
         * Both the array and each entry may be null, and toString shows each ByteArray by identity
         * rather than by its bytes.
         */
        var extInfo: SparseArray<ByteArray?>? = null
        var msg: Spannable? = null
        var avatarUrl: String = ""
        var topSid: Long = 0L
        var aSid: Long = 0L
        var subsid: Long = 0L
        var uid: Long = 0L
        var nickname: String? = null

        override fun toString(): String {
                return "BarrageMessage(text='$text', extInfo=$extInfo, msg=$msg, " +
                        "avatarUrl='$avatarUrl', topSid=$topSid, aSid=$aSid, subsid=$subsid, " +
                        "uid=$uid, nickname=$nickname)"
        }
}
