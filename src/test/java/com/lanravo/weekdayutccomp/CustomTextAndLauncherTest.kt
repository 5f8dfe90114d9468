/*
 * Robolectric tests of two complication services that read the settings store: the custom text one
 * and the activity launcher. A test writes to the store when it needs to, starts the service and
 * requests data of one type. It then checks the texts, the image or the tap intent. A request for
 * a type the service does not serve must return null.
 */
package com.lanravo.weekdayutccomp

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.LongTextComplicationData
import androidx.wear.watchface.complications.data.MonochromaticImageComplicationData
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import app.config2.settingsStore
import com.lanravo.weekdayutccomp.complication.ActivityLauncherComplicationService
import com.lanravo.weekdayutccomp.complication.CustomTextComplicationService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomTextAndLauncherTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun customTextShowsTheStoredTextAndTitleAndOpensItsSettings() {
        // These two values are read back from the LONG_TEXT data below, so the service must take
        // both its text and its title from the store.
        runBlocking { app.settingsStore.updateData { it.copy(customText = "Gym", customTitle = "Today") } }
        val service = start(CustomTextComplicationService::class.java)
        val data = request(service, ComplicationType.LONG_TEXT) as LongTextComplicationData
        assertEquals("Gym", data.text.at(service))
        assertEquals("Today", data.title.at(service))
        // The tap must target MainActivity with CUSTOM_TEXT true; false is the default passed in,
        // so a missing extra fails the check.
        val tap = data.tapAction.sent()
        assertEquals("com.lanravo.weekdayutccomp.activity.MainActivity", tap.component!!.className)
        assertEquals(true, tap.getBooleanExtra("com.lanravo.weekdayutccomp.CUSTOM_TEXT", false))
        // The preview shows the fixed title "Title" and not the stored "Today", so preview data
        // does not read the store.
        assertEquals("Title", (service.getPreviewData(ComplicationType.SHORT_TEXT) as ShortTextComplicationData).title.at(service))
        // RANGED_VALUE is a type this service does not serve, so the request returns null.
        assertNull(request(service, ComplicationType.RANGED_VALUE))
    }

    @Test
    fun theLauncherWithNoStoredAppShowsTheDefaultIcon() {
        // Nothing is written to the store first; the default icon is expected only while no app
        // has been stored.
        val service = start(ActivityLauncherComplicationService::class.java)
        val data = request(service, ComplicationType.MONOCHROMATIC_IMAGE) as MonochromaticImageComplicationData
        assertEquals(R.drawable.ic_open_in_new_view, data.monochromaticImage.image.resId)
        assertNull(request(service, ComplicationType.SHORT_TEXT))
    }
}
