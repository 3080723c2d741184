/*
 * Every override forwards to the static members of AsyncContentCompatABTest. The welkin flags are
 * therefore shared by all subclass instances, and setting one through any instance changes it for
 * every other one.
 */
package com.yy.mobile.abtest.asynccontent

import com.google.gson.JsonObject
import com.garvato.core.live.livedata.WelkinConfigInfo

import io.reactivex.Observable

abstract class BaseAsyncContentCompatFeature : BaseAsyncContentFeature() {

    /**
     * Getter and setter both read and write the shared AsyncContentCompatABTest value, not a field
     * of this instance.
     */
    override var isWelkinABTest: Boolean
        get() = AsyncContentCompatABTest.isWelkinABTest
        set(isWelkin) {
            AsyncContentCompatABTest.isWelkinABTest = isWelkin
        }

    override fun getPlayWelkinSingle_2(): Observable<Boolean> {
        return AsyncContentCompatABTest.getPlayWelkinSingle_2()
    }

    /**
     * Returns the Unit result of the forwarded call.
     */
    override fun postPlayWelkin(from: String) {
        return AsyncContentCompatABTest.postPlayWelkin(from)
    }


    /**
     * Shared request flag, separate from welkinPreLoadReq, so each can be set without touching the
     * other.
     */
    override var welkinReq: Boolean
        get() = AsyncContentCompatABTest.welkinReq
        set(req) {
            AsyncContentCompatABTest.welkinReq = req
        }

    override var welkinPreLoadReq: Boolean
        get() = AsyncContentCompatABTest.welkinPreLoadReq
        set(welkinReq) {
            AsyncContentCompatABTest.welkinPreLoadReq = welkinReq
        }

    /**
     * Stored only in AsyncContentCompatABTest, so the value persists across feature instances.
     */
    override var startAsyncContentActivity: Boolean
        get() = AsyncContentCompatABTest.startAsyncContentActivity
        set(startActivity) {
            AsyncContentCompatABTest.startAsyncContentActivity = startActivity
        }

    /**
     * Passes biz through unchanged, including null.
     */
    override fun isMainIndexASyncContent(biz: String?): Boolean {
        return AsyncContentCompatABTest.isMainIndexASyncContent(biz)
    }

    override fun dispatchWelkinInfo(welkinInfo: WelkinConfigInfo) {
        AsyncContentCompatABTest.dispatchWelkinInfo(welkinInfo)
    }

    override fun dispatchException(welkinType: Int) {
        AsyncContentCompatABTest.dispatchException(welkinType)
    }

    /**
     * This overload also carries biz, while the one above passes only the type.
     */
    override fun dispatchException(loadType: Int, biz: String) {
        AsyncContentCompatABTest.dispatchException(loadType, biz)
    }

    override fun requestFakeWelkinInfo() {
        AsyncContentCompatABTest.requestFakeWelkinInfo()
    }

    /**
     * A null extendInfoObj is forwarded as is.
     */
    override fun parseWelkinExtendInfo(loadType: Int, biz: String, extendInfoObj: JsonObject?) {
        AsyncContentCompatABTest.parseWelkinExtendInfo(loadType, biz, extendInfoObj)
    }
}
