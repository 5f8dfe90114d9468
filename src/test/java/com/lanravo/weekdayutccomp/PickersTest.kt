/*
 * Robolectric tests of the date and time pickers, which store the confirmed value and ask their
 * complication to refresh. The top-level nodes function flattens an activity's Compose semantics
 * tree, and other tests in the package use it too. confirm taps the first button until the
 * activity finishes with RESULT_OK, which covers pickers that need more than one step.
 * storedWhenRefreshed then waits for the first refresh broadcast and returns the store with the
 * name of the refreshed provider. The last test checks that the activity's view model provider
 * hands back a MainViewModel holding the app's own settings store.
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
import app.complication.MainViewModel
import app.config2.ComplicationConfig
import app.config2.settingsStore
import com.lanravo.weekdayutccomp.activity.PickDateActivity
import com.lanravo.weekdayutccomp.activity.PickTimeActivity
import com.lanravo.weekdayutccomp.complication.DateCountdownComplicationService
import com.lanravo.weekdayutccomp.complication.TimerComplicationService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId

/** A Compose screen's semantics nodes, as an accessibility service sees them. */
fun nodes(activity: Activity): List<SemanticsNode> {
    // The content view's first child must be a ViewGroup whose own first child is the Compose
    // root; any other layout makes a cast fail.
    val compose = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
    val all = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
    // Walks the unmerged tree in pre-order, so the first match of a search is the earliest node in
    // layout order.
    walk((compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    return all
}

@RunWith(RobolectricTestRunner::class)
class PickersTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps the picker's next / confirm button until the screen closes (once its value is stored). */
    private fun confirm(activity: Activity) {
        // Up to 4 taps on the first Button-role node, each followed by up to 50 rounds of 10 ms,
        // so a picker with next steps gets one tap per step.
        repeat(4) {
            nodes(activity).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
                .config[SemanticsActions.OnClick].action!!.invoke()
            repeat(50) {
                idle()
                // assertEquals returns Unit, so returning it ends confirm as soon as the activity
                // finishes, with RESULT_OK checked.
                if (activity.isFinishing) return assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
                Thread.sleep(10)
            }
        }
        error("the picker did not close")
    }

    /** The store once the confirmed value has been written and its complication asked to refresh. */
    private fun storedWhenRefreshed(): Pair<ComplicationConfig, String> {
        // Reads the store once, right after the first broadcast shows, and pairs it with that
        // broadcast's provider class name.
        repeat(200) {
            idle()
            val sent = shadowOf(app).broadcastIntents.firstOrNull()
            if (sent != null) {
                val refreshed = sent.getParcelableExtra<ComponentName>("android.support.wearable.complications.EXTRA_PROVIDER_COMPONENT")!!.className
                return runBlocking { app.settingsStore.data.first() } to refreshed
            }
            Thread.sleep(10)
        }
        error("no refresh was asked for")
    }

    @Test
    fun theDatePickerStartsTomorrowAndStoresTheConfirmedDate() {
        val activity = Robolectric.buildActivity(PickDateActivity::class.java).setup().get()
        idle()
        val tomorrow = LocalDate.now().plusDays(1)
        // The day column must show tomorrow's day of the month before any input.
        assertTrue(nodes(activity).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Day, ${tomorrow.dayOfMonth}") })
        confirm(activity)
        val (stored, refreshed) = storedWhenRefreshed()
        // The stored value is midnight at the start of tomorrow in the system default zone, as
        // epoch milliseconds.
        assertEquals(tomorrow.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), stored.dateMillis)
        assertEquals(DateCountdownComplicationService::class.java.name, refreshed)
    }

    @Test
    fun theTimePickerStartsATimerForThePickedDuration() {
        val activity = Robolectric.buildActivity(PickTimeActivity::class.java).setup().get()
        idle()
        // The minutes column is the node whose one content description ends with "Minutes".
        val minutes = nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.single()?.endsWith("Minutes") == true }
        // Scrolling to index 5 selects 5 minutes, which the duration check below requires: 5 ×
        // 60,000 = 300,000 ms.
        minutes.config[SemanticsActions.ScrollToIndex].action!!.invoke(5)
        idle()
        val before = System.currentTimeMillis()
        confirm(activity)
        val (stored, refreshed) = storedWhenRefreshed()
        // The start time must fall between the moment before confirming and now, so the timer
        // starts when the picker is confirmed.
        assertTrue(stored.rawStartTimeEpochMs in before..System.currentTimeMillis())
        assertEquals(5 * 60_000L, stored.rawEndTimeEpochMs - stored.rawStartTimeEpochMs)
        assertEquals(TimerComplicationService::class.java.name, refreshed)
    }

    @Test
    fun theActivityFactoryBuildsMainViewModelFromTheHiltGraph() {
        val activity = Robolectric.buildActivity(PickTimeActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        // assertSame demands the same instance that the settingsStore extension returns, so the
        // view model shares the app's store.
        assertSame(app.settingsStore, viewModel.dataStore)
    }
}
