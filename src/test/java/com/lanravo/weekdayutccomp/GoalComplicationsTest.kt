/*
 * Robolectric tests of the two ranged-value goal complications, water and custom goal, which are
 * built from the settings store. Each test writes goal fields with updateData, requests
 * RANGED_VALUE data from the started service and checks the value, the bounds and the text. A
 * second write and request on the same service instance shows that the data is recomputed from the
 * store on each request.
 */
package com.lanravo.weekdayutccomp

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.RangedValueComplicationData
import app.config2.settingsStore
import com.lanravo.weekdayutccomp.complication.CustomGoalComplicationService
import com.lanravo.weekdayutccomp.complication.WaterComplicationService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoalComplicationsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun waterShowsTheIntakeAgainstTheGoal() {
        runBlocking { app.settingsStore.updateData { it.copy(waterIntake = 5, waterGoal = 10f) } }
        val service = start(WaterComplicationService::class.java)
        // Intake 5 against goal 10 gives value 5, max 10 and the text "5".
        val data = request(service, ComplicationType.RANGED_VALUE) as RangedValueComplicationData
        assertEquals(5f, data.value)
        assertEquals(10f, data.max)
        assertEquals("5", data.text.at(service))
        assertEquals("com.lanravo.weekdayutccomp.activity.WaterActivity", data.tapAction.sent().component!!.className)
        // LONG_TEXT is not served, so the request returns null.
        assertNull(request(service, ComplicationType.LONG_TEXT))
        // A goal lowered below the intake fills the arc.
        runBlocking { app.settingsStore.updateData { it.copy(waterIntake = 12) } }
        // An intake of 12 above the goal of 10 is reported as 10, so the value is capped at max.
        assertEquals(10f, (request(service, ComplicationType.RANGED_VALUE) as RangedValueComplicationData).value)
    }

    @Test
    fun customGoalFillsFromTheFarEndWhenInverted() {
        // Start 10 lies above target 0, yet min comes back as 0, so the bounds are ordered low to
        // high while the value 2.5 passes through unchanged.
        runBlocking { app.settingsStore.updateData { it.copy(startValue = 10f, targetValue = 0f, currentValue = 2.5f, title = "Km") } }
        val service = start(CustomGoalComplicationService::class.java)
        val data = request(service, ComplicationType.RANGED_VALUE) as RangedValueComplicationData
        assertEquals(2.5f, data.value)
        assertEquals(0f, data.min)
        assertEquals("Km", data.title.at(service))
        runBlocking { app.settingsStore.updateData { it.copy(inverse = true) } }
        // With inverse set, the value is measured from the far end: 10 - 2.5 = 7.5.
        assertEquals(7.5f, (request(service, ComplicationType.RANGED_VALUE) as RangedValueComplicationData).value)
    }
}
