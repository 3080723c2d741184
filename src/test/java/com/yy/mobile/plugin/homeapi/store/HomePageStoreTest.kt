package com.yy.mobile.plugin.homeapi.store

import com.garvato.core.foundation.LocationCache
import com.garvato.core.live.livedata.WelkinConfigInfo
import com.garvato.core.official_activity_msg.QuickEntryYYAtyEntity
import com.yy.mobile.model.StateAction
import com.yy.mobile.model.StateChangedEventArgs
import com.yy.mobile.plugin.homeapi.InteractFragmentSubTabAction
import com.yy.mobile.plugin.homeapi.store.action.*
import com.yy.mobile.plugin.homeapi.store.reduce.HomePageState_TemplateIdReduce
import com.yy.mobile.plugin.homeapi.store.reduce.HomePageState_YoungDialogFinishedReduce
import com.yy.mobile.testing.startHost
import com.yy.mobile.ui.activity.ActivityEntranceInfo
import com.yy.mobile.ui.home.ITabId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H1: the home page store that the start sets up, its 13 actions and their reducers. */
@RunWith(RobolectricTestRunner::class)
class HomePageStoreTest {

    @Test
    fun eachActionChangesItsFieldAndIsTold() {
        val activity = startHost()
        val store = HomePageStore.INSTANCE
        val told = mutableListOf<StateChangedEventArgs<HomePageState>>()
        store.observable.subscribe { told.add(it) }
        val cases = listOf<Triple<StateAction, (HomePageState) -> Any?, Any?>>(
            Triple(HomePageState_DelayPluginsLoadedAction(true), { it.isDelayPluginsLoaded }, true),
            Triple(HomePageState_isOpenMicStatusAction(true), { it.isisOpenMicStatus() }, true),
            LocationCache().let { Triple(HomePageState_LocationCacheAction(it), { s -> s.locationCache }, it) },
            Triple(HomePageState_MainActivityClassAction(activity.javaClass), { it.mainActivityClass }, activity.javaClass),
            Triple(HomePageState_HomeFragmentStateAction(FragmentState.RESUMED), { it.homeFragmentState }, FragmentState.RESUMED),
            Triple(HomePageState_ViewPagerCurItemAction(2), { it.viewPagerCurItem }, 2),
            InteractFragmentSubTabAction(activity, emptyArray<ITabId>(), null)
                .let { Triple(HomePageState_TabConfigUpdateAction(it), { s -> s.tabConfigUpdate }, it) },
            Triple(HomePageState_unreadNumForImAction(5), { it.getunreadNumForIm() }, 5),
            ActivityEntranceInfo().let { Triple(HomePageState_ActivityEntranceListAction(it), { s -> s.activityEntranceList }, it) },
            Triple(HomePageState_TemplateIdAction(7), { it.templateId }, 7),
            QuickEntryYYAtyEntity(1, "t", 2L, "m", "l", 1)
                .let { Triple(HomePageState_QuickEntryOfficialMsgAction(it), { s -> s.quickEntryOfficialMsg }, it) },
            WelkinConfigInfo(3).let { Triple(HomePageState_WelkinConfigInfoAction(it), { s -> s.welkinConfigInfo }, it) },
            Triple(HomePageState_YoungDialogFinishedAction(true), { it.isYoungDialogFinished }, true)
        )
        cases.forEach { (action, field, value) ->
            val before = store.state
            store.dispatch(action)
            assertNotSame(before, store.state)
            assertSame(value, field(store.state))
            assertSame(action, told.last().action)
            assertSame(store.state, told.last().state)
        }
        // Each new state kept the fields set before it.
        cases.forEach { (_, field, value) -> assertEquals(value, field(store.state)) }
    }

    @Test
    fun unchangedValueOrNoActionKeepsTheSameState() {
        val state = HomePageState.Builder().setTemplateId(3).setYoungDialogFinished(true).build()
        assertSame(state, HomePageState_TemplateIdReduce().reduce(HomePageState_TemplateIdAction(3), state))
        assertSame(state, HomePageState_TemplateIdReduce().reduce(null, state))
        assertSame(state, HomePageState_YoungDialogFinishedReduce().reduce(HomePageState_YoungDialogFinishedAction(true), state))
        assertSame(state, HomePageState_YoungDialogFinishedReduce().reduce(null, state))
    }
}
