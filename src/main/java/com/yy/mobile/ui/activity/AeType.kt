/*
 * Holds integer position codes for entrances, where BASECHANNEL is 3 and CHANNEL is 4.
 */
package com.yy.mobile.ui.activity

/**
 * @Description :活动入口位置对应的类型
 */
class AeType {
    companion object {
        const val IM = 1
        const val HOMEPAGE = 2
        const val BASECHANNEL = 3
        const val CHANNEL = 4
    }
}
