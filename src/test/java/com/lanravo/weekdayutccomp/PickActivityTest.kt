/*
 * Robolectric tests of PickActivityActivity, the launcher complication's picker, and of the
 * manifest entries that make each picker its complication's configuration activity. The picker's
 * parts show as dialogs, so dialogNodes walks the Compose semantics trees inside every showing
 * dialog. tap waits for a clickable node with the given label and invokes its click. waitFor idles
 * the main looper and polls every 10 ms until a value appears. Values chosen in the picker are
 * read back from the settings store, and the launcher complication's data is then checked against
 * them.
 */
package com.lanravo.weekdayutccomp

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.Icon
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.MonochromaticImageComplicationData
import app.config2.ComplicationConfig
import app.config2.settingsStore
import com.lanravo.weekdayutccomp.activity.PickActivityActivity
import com.lanravo.weekdayutccomp.complication.ActivityLauncherComplicationService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PickActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The semantics nodes of the shown dialogs (the Alert, the app list, the icon overlay). */
    private fun dialogNodes(latest: Boolean = false): List<SemanticsNode> {
        // Pre-order walk of the unmerged tree, so every node is listed, including those a merged
        // tree would fold into their parents.
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        fun find(v: View) {
            // A view that implements ViewRootForTest is the Compose root and has its tree walked;
            // other view groups are searched child by child, and plain views are skipped.
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            else if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        // Dismissed dialogs are filtered out here, so only dialogs still showing are searched;
        // latest keeps just the last shown one.
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
        (if (latest) shown.takeLast(1) else shown).forEach { find(it.window!!.decorView) }
        return all
    }

    /**
     * Several texts on one node are joined with spaces; a node with no Text gives null.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }

    /** Taps the clickable node that holds [label] (a text or a content description), once it shows. */
    private fun tap(label: String) {
        val node = waitFor("'$label' on screen") {
            dialogNodes().firstOrNull { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    (listOf(node) + node.children).any { text(it) == label || it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }
            }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        // 300 rounds of 10 ms, about 3 s, before failing with the given description.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first non-null result ends the wait and is returned.
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("no $what")
    }

    /**
     * takeIf gives null until check passes, so waitFor keeps reading the store until the expected
     * write lands.
     */
    private fun stored(check: (ComplicationConfig) -> Boolean) =
        waitFor("stored setting") { runBlocking { app.settingsStore.data.first() }.takeIf(check) }

    /**
     * This overload takes no argument and builds the picker; start with a service class is a
     * separate overload.
     */
    private fun start(): Activity = Robolectric.buildActivity(PickActivityActivity::class.java).setup().get()

    @Test
    fun theWatchsAppsAreListedAndThePickedOneIsOpenedByTheLauncher() {
        // Registers an ACTION_MAIN match so the package manager reports the notes app as installed
        // for the picker to list.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.example.notes"
                name = "com.example.notes.NotesActivity"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.notes" }
            }
        })
        start()
        tap("Pick activity")
        tap("NotesActivity")
        // An empty className means that nothing has been picked yet, so the wait ends once the
        // picked activity is stored.
        val config = stored { it.className.isNotEmpty() }
        assertEquals("com.example.notes", config.packageName)
        assertEquals("com.example.notes.NotesActivity", config.className)

        val data = request(start(ActivityLauncherComplicationService::class.java), ComplicationType.MONOCHROMATIC_IMAGE) as MonochromaticImageComplicationData
        // The shadow's savedIntent is the intent inside the launcher's tap PendingIntent, which
        // must start the picked activity.
        assertEquals("com.example.notes.NotesActivity", shadowOf(data.tapAction).savedIntent.component!!.className)
    }

    @Test
    fun theOverlayListsIconsAndTheLauncherShowsTheStoredOne() {
        start()
        tap("Set icon")
        // The list counts as shown once the latest dialog has any non-empty text other than the
        // "Search" field.
        waitFor("icon list") { dialogNodes(latest = true).mapNotNull(::text).firstOrNull { it != "Search" && it.isNotEmpty() } }
        // Drawing the picked icon to PNG needs Robolectric's native graphics, which has no Linux Arm
        // build: the stored bytes are written as the overlay's pick stores them.
        val png = java.io.ByteArrayOutputStream()
        // A 24 by 24 ARGB bitmap encoded as PNG at quality 100 stands in for the picked icon's
        // bytes.
        android.graphics.Bitmap.createBitmap(24, 24, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png)
        runBlocking { app.settingsStore.updateData { it.copy(iconBytes = png.toByteArray()) } }

        val data = request(start(ActivityLauncherComplicationService::class.java), ComplicationType.MONOCHROMATIC_IMAGE) as MonochromaticImageComplicationData
        // Any image type other than a resource shows that the launcher built its icon from the
        // stored bytes instead of the default drawable.
        assertTrue(data.monochromaticImage.image.type != Icon.TYPE_RESOURCE)
    }

    @Test
    fun confirmEndsTheActivityWithOk() {
        val activity = start()
        tap("OK")
        // takeIf maps false to null, so waitFor keeps polling until the activity is finishing.
        waitFor("finish") { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun eachPickerIsTheConfigurationActivityOfItsComplication() {
        // Four services, each with the picker activity that must open when the service is
        // configured.
        val configured = mapOf(
            "ActivityLauncherComplicationService" to "PickActivityActivity", "DateCountdownComplicationService" to "PickDateActivity",
            "TimerComplicationService" to "PickTimeActivity", "CustomGoalComplicationService" to "CustomGoalActivity",
        )
        for ((service, activity) in configured) {
            val info = app.packageManager.getServiceInfo(
                android.content.ComponentName(app, "com.lanravo.weekdayutccomp.complication.$service"), android.content.pm.PackageManager.GET_META_DATA)
            // The provider's manifest metadata names the configuration action; resolving it with
            // the PROVIDER_CONFIG category inside this package must land on the paired activity.
            val action = info.metaData.getString("android.support.wearable.complications.PROVIDER_CONFIG_ACTION")
            val config = Intent(action).addCategory("android.support.wearable.complications.category.PROVIDER_CONFIG").setPackage(app.packageName)
            assertEquals("com.lanravo.weekdayutccomp.activity.$activity", app.packageManager.resolveActivity(config, 0)!!.activityInfo.name)
        }
    }
}
