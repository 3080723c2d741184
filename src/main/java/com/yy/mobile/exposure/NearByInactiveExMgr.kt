/*
 * Keeps the state that decides whether the nearby-page exposure entry may be shown. getMNearConfig
 * reads the config from InactiveExposureManager and also caches its pop limit in mTotalCount.
 * canShow compares a counter and a date stored in CommonPref against that limit, and
 * increaseShowCount raises the counter. startTask subscribes once to channel-state and
 * search-behavior events, and their flags are read through isHaveEnterInChannel and isInSearch.
 * pullNearByEntryInfoWhenLaunch fetches entry content on an IO thread and stores it on the main
 * thread. Every subscription is held in mDis.
 */
package com.yy.mobile.exposure

import androidx.lifecycle.MutableLiveData
import com.yy.mobile.RxBus
import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.baseapi.model.store.action.YYState_ChannelStateAction
import com.yy.mobile.event.SpecificBehaviorEvent
import com.yy.mobile.exposure.bean.HomePageEnterInfo
import com.yy.mobile.exposure.bean.NearbyPageEnter
import com.yy.mobile.ui.utils.DateUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.garvato.core.channel.ChannelState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Date

object NearByInactiveExMgr {

	/**
	 * Makes startTask register its two subscriptions only on the first call.
	 */
	private var mIsStartTask = false
	private val mDis = CompositeDisposable()
	private var mInChannel = false
	private var mInSearch = false
	private var mSearchRule = false
	const val SP_NEARBY_DATE = "sp_near_by_date"
	const val SP_ALREADY_COUNT = "sp_already_count"
	const val SP_CLICK_CLOSE = "nearby_click_close"
	/**
	 * Stays 0 until getMNearConfig finds a config, so canShow returns false if it runs first.
	 */
	private var mTotalCount = 0

	private val TAG = "NearByInactiveExMgr"

	private val isNeedShowHomeEntry = MutableLiveData<Boolean>()
	fun isNeedShowHomeEntry() = isNeedShowHomeEntry

	private val isNeedShowActivityEntry = MutableLiveData<Boolean>()
	fun isNeedShowActivityEntry() = isNeedShowActivityEntry

	private val isNeedShowAtyEntryWhenEnterNearBy = MutableLiveData<Boolean>()
	fun isNeedShowAtyEntryWhenEnterNearBy() = isNeedShowAtyEntryWhenEnterNearBy

	/**
	 * Returns a fresh NearbyPageEnter when none is configured, and then leaves mTotalCount
	 * unchanged.
	 */
	fun getMNearConfig(): NearbyPageEnter {
		return if (InactiveExposureManager.getInstance().conditionConfigInfo.nearbyPageEnter != null) {
			mTotalCount = InactiveExposureManager.getInstance().conditionConfigInfo.nearbyPageEnter!!.popCount
			InactiveExposureManager.getInstance().conditionConfigInfo.nearbyPageEnter!!
		} else {
			NearbyPageEnter()
		}
	}

	fun isDialogShowing(): Boolean {
		return InactiveExposureManager.getInstance().isDialogShowing()
	}

	fun startTask() {
		MLog.info(TAG, "startTask start")
		if (mIsStartTask) {
			return
		}
		mIsStartTask = true
		registerEvent()
	}

	fun canShowEntry(): Boolean {
		val permanent = getMNearConfig().permanent
		MLog.info(TAG, "isPermanent permanent = $permanent")
		return permanent == 1
	}

	var mNearbyEntryInfo = HomePageEnterInfo()

	/**
	 * Keeps the previous mNearbyEntryInfo when the response has no data or an empty recommendation
	 * list. Stream errors go to RxUtils.errorConsumer.
	 */
	fun pullNearByEntryInfoWhenLaunch() {
		val ruleId = getMNearConfig().ruleId
		MLog.info(TAG, "pullNearByEntryInfoWhenLaunch ruleId = $ruleId")
		mDis.add(InactiveExposureRepo.queryNearByPageEnterInfo(ruleId)
			.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				MLog.info(TAG, "pullNearByEntryInfoWhenLaunch info = ${it.data}, " +
						"code = ${it.code}, msg = ${it.message}")
				if (it.data != null && it.data!!.recmdInfoList != null && it.data!!.recmdInfoList.isNotEmpty()) {
					mNearbyEntryInfo = it.data!!
					MLog.info(TAG, "pullNearByEntryInfo size = ${mNearbyEntryInfo.recmdInfoList.size}")
				} else {
					MLog.error(TAG, "pullNearByEntryInfo is null")
				}

			}, RxUtils.errorConsumer(TAG)))
	}

	var isShowing = false

	/**
	 * The counter only goes back to 0 when canShow refuses.
	 */
	fun increaseShowCount() {
		var alreadyCount = CommonPref.instance().getInt(SP_ALREADY_COUNT, 0)
		alreadyCount++
		CommonPref.instance().putInt(SP_ALREADY_COUNT, alreadyCount)
	}

	/**
	 * Returns true only while the stored count is below the limit and the stored date is not
	 * today. Otherwise it saves today's date and resets the count. For example, with limit 2 and
	 * count 2 it returns false and stores count 0. A later call on the same day fails on the date
	 * check. The next day it passes with count 0.
	 */
	fun canShow(): Boolean {
		val curDate = getCurrentDate()
		val lastDate = CommonPref.instance().getString(SP_NEARBY_DATE, "")
		val alreadyCount = CommonPref.instance().getInt(SP_ALREADY_COUNT, 0)
		MLog.info(TAG, "canShow curDate = $curDate, lastDate = $lastDate, " +
				"alreadyCount = $alreadyCount, totalCount = $mTotalCount")
		// A limit of 0 or less means no usable config has been loaded.
		if (mTotalCount > 0) {
			return if (alreadyCount < mTotalCount && curDate != lastDate) {
				true
			} else {
				MLog.info(TAG, "canShow start save")
				CommonPref.instance().putString(SP_NEARBY_DATE, curDate)
				CommonPref.instance().putInt(SP_ALREADY_COUNT, 0)
				false
			}
		} else {
			MLog.info(TAG, "请求数据出错")
			return false
		}
	}

	fun isHaveEnterInChannel(): Boolean {
		return mInChannel
	}

	fun isInSearch(): Boolean {
		return mInSearch
	}

	private fun registerEvent() {
		registerChannel()
		registerSpecificBehavior()
	}

	private fun registerChannel() {
		// Only channel-state actions pass this filter. In_Channel sets mInChannel, and nothing
		// here clears it.
		mDis.add(YYStore.INSTANCE.getObservable().filter {
			it.action is YYState_ChannelStateAction
		}.map {
			it.action
		}.cast(YYState_ChannelStateAction::class.java)
			.map {
				it.channelState
			}.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				MLog.info("InactiveExposureManager", "registerChannel state -> $it")
				if (it == ChannelState.In_Channel) {
					mInChannel = true
				}
			}, RxUtils.errorConsumer("InactiveExposureManager"))
		)
	}

	private fun registerSpecificBehavior() {
		mDis.add(RxBus.getDefault().register(SpecificBehaviorEvent::class.java)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				// Behaviors other than these three leave the flags unchanged.
				when (it.behavior) {
					SpecificBehaviorEvent.EVENT_GO_TO_SEARCH_PAGE -> {
						MLog.info(TAG, "go to search")
						mInSearch = true
					}
					SpecificBehaviorEvent.EVENT_GO_TO_SEARCH_BUT_NOT_SEARCH -> {
						MLog.info(TAG, "go to search but not search behavior")
						mInSearch = false
						mSearchRule = true
					}
					SpecificBehaviorEvent.EVENT_GO_TO_SEARCH_AND_SEARCH -> {
						MLog.info(TAG, "go to search AND search behavior")
						mInSearch = false
						mSearchRule = false
					}

				}
			}, RxUtils.errorConsumer(TAG)))
	}

	/**
	 * The day-level string is the key that allows a show once per day.
	 */
	private fun getCurrentDate(): String {
		val curDate = DateUtils.dateToString(Date(), "yyyy-MM-dd")
		MLog.info(TAG, "getCurrentDate curDate = $curDate")
		return curDate
	}
}
