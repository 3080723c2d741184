package com.yy.mobile.abtest.asynccontent

import com.google.gson.JsonObject
import com.garvato.core.live.livedata.WelkinConfigInfo

import io.reactivex.Observable

/**
 * Every override delegates to AsyncContentCompatABTest, so all subclasses share one set of welkin
 * flags rather than holding per-instance state.
 */
abstract class BaseAsyncContentCompatFeature : BaseAsyncContentFeature() {

    override fun isWelkinABTest(): Boolean {
        return AsyncContentCompatABTest.isWelkinABTest()
    }

    override fun getPlayWelkinSingle_2(): Observable<Boolean> {
        return AsyncContentCompatABTest.getPlayWelkinSingle_2()
    }

    override fun postPlayWelkin(from: String) {
        return AsyncContentCompatABTest.postPlayWelkin(from)
    }

    override fun setWelkinABTest(isWelkin: Boolean) {
        AsyncContentCompatABTest.setWelkinABTest(isWelkin)
    }


    override fun isWelkinReq(): Boolean {
        return AsyncContentCompatABTest.isWelkinReq()
    }

    override fun isWelkinPreLoadReq(): Boolean {
        return AsyncContentCompatABTest.isWelkinPreLoadReq()
    }

    override fun isstartAsyncContentActivity(): Boolean {
        return AsyncContentCompatABTest.isstartAsyncContentActivity()
    }

    /**
     * Setters write shared state: a value set through one instance is what every other instance's
     * matching getter delegates to.
     */
    override fun setWelkinReq(req: Boolean) {
        AsyncContentCompatABTest.setWelkinReq(req)
    }

    override fun setWelkinPreLoadReq(welkinReq: Boolean) {
        AsyncContentCompatABTest.setWelkinPreLoadReq(welkinReq)

    }

    override fun setStartAsyncContentActivity(startActivity: Boolean) {
        AsyncContentCompatABTest.setStartAsyncContentActivity(startActivity)
    }

    override fun isMainIndexASyncContent(biz: String?): Boolean {
        return AsyncContentCompatABTest.isMainIndexASyncContent(biz)
    }

    override fun dispatchWelkinInfo(welkinInfo: WelkinConfigInfo) {
        AsyncContentCompatABTest.dispatchWelkinInfo(welkinInfo)
    }

    override fun dispatchException(welkinType: Int) {
        AsyncContentCompatABTest.dispatchException(welkinType)
    }

    override fun dispatchException(loadType: Int, biz: String) {
        AsyncContentCompatABTest.dispatchException(loadType, biz)
    }

    override fun requestFakeWelkinInfo() {
        AsyncContentCompatABTest.requestFakeWelkinInfo()
    }

    override fun parseWelkinExtendInfo(loadType: Int, biz: String, extendInfoObj: JsonObject?) {
        AsyncContentCompatABTest.parseWelkinExtendInfo(loadType, biz, extendInfoObj)
    }
}
