/*
 * Declares the follow-tab operations the home screen calls: handling tab clicks, reporting hooks,
 * filtering the navigation list and showing live-notice tips. The two can-show checks default to
 * false and the text and tip helpers have default bodies, while the rest is left to implementers.
 * generateLiveNoticeSpannableBuilder produces the styled text that the show...Tips methods
 * receive.
 */
package com.yy.mobile.ui.home

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup

import com.yy.mobile.abtest.HomeTabHostClick
import com.yy.mobile.plugin.homeapi.core.IHomeCore
import com.yy.mobile.plugin.homeapi.tab.HomeTabInfo
import com.yy.mobile.plugin.homepage.core.IHomePageDartsApi
import com.yy.mobile.ui.widget.TipsLayout
import com.garvato.core.live.livenav.LiveNavInfo

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

interface IFollowTab {

	fun centerHomeTabClickForLive(mainActivity: HomeTabHostClick, finalI: Int, homeTabInfos: List<HomeTabInfo>, tabInfo: HomeTabInfo)

	fun sendClickStartLiveEvent()

	fun sendLiveNotifyClickEvent()

	fun reportTabClick(tabId: Int)

	/**
	 * 打点登录入口加载
	 */
	fun reportFollowLiveLoginButtonLoad()

	/**
	 * 打点登录入口点击
	 */
	fun reportFollowLiveLoginButtonClick()

	fun filterNavigation(liveNavInfos: MutableList<LiveNavInfo>): MutableList<LiveNavInfo>

	fun canShowLivingNoticeTipsInBottomCenter(): Boolean {
		return false
	}

	fun showLivingNoticeTipsInBottomCenter(builder: SpannableStringBuilder, mTipsLayout: TipsLayout, parent: ViewGroup)

	fun canShowLivingNoticeTipsInHomeFragment(): Boolean {
		return false
	}

	fun showLivingNoticeTipsInHomeFragment(builder: SpannableStringBuilder, mTipsLayout: TipsLayout, parent: ViewGroup)

	/**
	 * Colors the whole string white, then adds a #ffdd00 span over just the text part. For
	 * example, prefix "Now ", text "3" and suffix " live" give a white span over 0..10 and the
	 * second span over 4..5.
	 */
	fun generateLiveNoticeSpannableBuilder(text: String, prefix: String, suffix: String): SpannableStringBuilder {
		val spannableStringBuilder = SpannableStringBuilder(prefix + text + suffix)
		val txtSpan = ForegroundColorSpan(Color.WHITE)
		val numSpan = ForegroundColorSpan(Color.parseColor("#ffdd00"))
		spannableStringBuilder.setSpan(txtSpan, 0, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		spannableStringBuilder.setSpan(numSpan, prefix.length, prefix.length + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		return spannableStringBuilder
	}

	fun isNeedShowNewLiveNotice(): Boolean

	/**
	 * The core is looked up once and captured by the timer callback, so the same instance is set
	 * to 1 and later back to 0. The layout is hidden after 5000 ms on the main thread. If no core
	 * is found, the tips still show and hide and only the flag is skipped.
	 */
	fun showLiveNoticeTips(builder: SpannableStringBuilder, mTipsLayout: TipsLayout, parent: ViewGroup) {
		val homeCore: IHomeCore? = IHomePageDartsApi.getCore(IHomeCore::class.java)
		if (null != homeCore) {
			homeCore.setLiveNoticeTips(1)
		}
		mTipsLayout.show(parent, builder)
		Flowable.timer(5000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
			mTipsLayout.hide()
			if (null != homeCore) {
				homeCore.setLiveNoticeTips(0)
			}
		}
	}

	companion object {
		//关注tab 导航业务code
		const val NAVIGATION_SUBSCRIBE_BIZ_CODE = "subscribe"
	}


}
