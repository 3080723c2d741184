/*
 * Checks that the store set up by startHost replaces its state object only when an action brings a
 * new value. A changed template id gives a new state that keeps the earlier young-dialog flag, and
 * subscribers are told about it along with the action. Dispatching the same id again leaves the
 * very same state object in place.
 */
package com.yy.mobile.plugin.homeapi.store

import com.yy.mobile.model.StateChangedEventArgs
import com.yy.mobile.plugin.homeapi.store.action.HomePageState_TemplateIdAction
import com.yy.mobile.plugin.homeapi.store.action.HomePageState_YoungDialogFinishedAction
import com.yy.mobile.testing.startHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home page store that the start sets up, and its reducers' rule. */
@RunWith(RobolectricTestRunner::class)
class HomePageStoreTest {

    @Test
    fun aNewValueMakesANewStateKeepingTheOtherFieldsTheSameValueKeepsTheState() {
        startHost()
        val store = HomePageStore.INSTANCE
        val told = mutableListOf<StateChangedEventArgs<HomePageState>>()
        // The subscription is made before any dispatch, so the last event can be compared with the
        // action and the state that follow.
        store.observable.subscribe { told.add(it) }
        // The flag is set first so the template-id dispatch can show that other fields carry over
        // into the new state.
        store.dispatch(HomePageState_YoungDialogFinishedAction(true))
        val before = store.state
        val action = HomePageState_TemplateIdAction(7)
        store.dispatch(action)
        assertNotSame(before, store.state)
        assertEquals(7, store.state.templateId)
        assertTrue(store.state.isYoungDialogFinished)
        assertSame(action, told.last().action)
        assertSame(store.state, told.last().state)

        val after = store.state
        // Same value as the current state, so the reducer hands back the existing object and
        // assertSame holds.
        store.dispatch(HomePageState_TemplateIdAction(7))
        assertSame(after, store.state)
    }
}
