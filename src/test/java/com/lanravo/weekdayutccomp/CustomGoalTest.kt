/*
 * Robolectric tests of CustomGoalActivity and of the goal complication it asks to refresh, run
 * against the app's settings store. Before each test the store is seeded with a 0 to 20 goal, a
 * step of 2.5 and a current value of 5.5. Each test builds the activity and waits in loaded until
 * the Compose tree shows 5.5. It then acts through a semantics action (a click or a SetProgress
 * call) or a crown turn, and polls until the store or the sent broadcasts change. Store writes
 * land off the main thread, so every wait idles the main looper and sleeps 10 ms per round for up
 * to 200 rounds before failing.
 */
package com.lanravo.weekdayutccomp

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.complication.MainViewModel
import app.config2.settingsStore
import com.lanravo.weekdayutccomp.activity.CustomGoalActivity
import com.lanravo.weekdayutccomp.complication.CustomGoalComplicationService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomGoalTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Runs the work posted to the main looper, such as recomposition and coroutines dispatched
     * there, so each polling loop calls this before it looks again.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles until the screen shows the stored value, which arrives from the store's own thread. */
    private fun loaded(activity: Activity): Activity {
        // At most 200 rounds of 10 ms sleep, about 2 s, before failing; the same activity is
        // returned so a build can be passed straight through.
        repeat(200) { idle(); if ("5.5" in texts(activity)) return activity; Thread.sleep(10) }
        error("the stored value never showed")
    }

    /**
     * Gathers every Text string from the whole semantics tree; nodes without a Text property add
     * nothing through orEmpty, and a node with several texts adds each one.
     */
    private fun texts(activity: Activity) = nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Before
    fun storeAGoal() = runBlocking {
        // The numbers checked below come from these fields: 5.5 / 20 = 0.275 on the progress bar,
        // 5.5 + 2.5 = 8 after a step up and 5.5 - 2.5 = 3 after a step down.
        app.settingsStore.updateData { it.copy(startValue = 0f, targetValue = 20f, changeByValue = 2.5f, currentValue = 5.5f) }
        // runBlocking would otherwise return the updated config, and JUnit 4 needs a @Before
        // method that returns void, so the body ends in Unit.
        Unit
    }

    @Test
    fun theScreenShowsTheStoredValueAndTheCheckButtonClosesIt() {
        val controller = Robolectric.buildActivity(CustomGoalActivity::class.java).setup()
        val activity = loaded(controller.get())
        // 5.5 within 0..20
        assertEquals(0.275f, nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) }.first { it.range.endInclusive == 1f }.current, 0.01f)
        // The first node with the Button role is taken to be the check button; invoking its click
        // must leave the activity finishing.
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(activity.isFinishing)
        controller.pause()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun theStepperStoresTheValueOneStepUpAndRefreshesTheGoalComplication() {
        val activity = loaded(Robolectric.buildActivity(CustomGoalActivity::class.java).setup().get())
        // The stepper shows 6; any rise moves the stored 5.5 by one step of 2.5.
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
            .config[SemanticsActions.SetProgress].action!!.invoke(7f)
        // Takes the first broadcast sent; its provider-component extra names the complication that
        // was asked to refresh, and the store must already hold 5.5 + 2.5 = 8 by then.
        repeat(200) {
            idle()
            val sent = shadowOf(app).broadcastIntents.firstOrNull()
            if (sent != null) {
                val refreshed = sent.getParcelableExtra<ComponentName>("android.support.wearable.complications.EXTRA_PROVIDER_COMPONENT")!!.className
                assertEquals(CustomGoalComplicationService::class.java.name, refreshed)
                assertEquals(8f, runBlocking { app.settingsStore.data.first() }.currentValue)
                return
            }
            Thread.sleep(10)
        }
        error("no refresh was asked for")
    }

    @Test
    fun aCrownTurnMovesTheStoredValueOneStep() {
        // As on a watch, where nothing takes focus by itself.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = loaded(Robolectric.buildActivity(CustomGoalActivity::class.java).setup().get())
        // A turn down moves the stored 5.5 one step of 2.5 down.
        crown(activity.window.decorView, -1f)
        // Exact float comparison holds here because 5.5, 2.5 and 3 are all exact binary floats.
        repeat(200) { idle(); if (runBlocking { app.settingsStore.data.first() }.currentValue == 3f) return; Thread.sleep(10) }
        error("the crown did not move the value")
    }

    @Test
    fun theActivityFactoryBuildsMainViewModelFromTheHiltGraph() {
        val activity = Robolectric.buildActivity(CustomGoalActivity::class.java).setup().get()
        // ViewModelProvider uses the activity's default factory, and assertSame demands the very
        // instance that the settingsStore extension returns, not merely an equal one.
        assertSame(app.settingsStore, ViewModelProvider(activity)[MainViewModel::class.java].dataStore)
    }
}
