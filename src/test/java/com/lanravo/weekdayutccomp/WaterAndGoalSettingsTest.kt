/*
 * Robolectric tests for the water tracker and custom goal screens: each test writes a
 * ComplicationConfig, launches the activity and drives its Compose UI through semantics actions
 * and crown scroll events. It then polls the settings store, the broadcasts or a fresh
 * complication service until the change shows. until polls because store writes finish off the
 * main thread. Dialog steps go through ShadowDialog's latest dialog, so a step that opens a dialog
 * must run before the steps that query it. A Bitmap shadow supplies the colour-space factory that
 * Compose image code needs under Robolectric's legacy graphics.
 */
package com.lanravo.weekdayutccomp

import android.app.Application
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.util.DisplayMetrics
import android.graphics.drawable.Icon
import android.os.Looper
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.RangedValueComplicationData
import app.config2.ComplicationConfig
import app.config2.settingsStore
import com.lanravo.weekdayutccomp.activity.CustomGoalActivity
import com.lanravo.weekdayutccomp.activity.WaterActivity
import com.lanravo.weekdayutccomp.complication.CustomGoalComplicationService
import com.lanravo.weekdayutccomp.complication.WaterComplicationService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLegacyBitmap
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Robolectric's legacy Bitmap lacks the colour-space factory that Compose's ImageBitmap calls. */
@Implements(Bitmap::class)
class ColorSpaceBitmapShadow : ShadowLegacyBitmap() {
    /**
     * Robolectric routes calls to Bitmap's createBitmap overload that takes DisplayMetrics to this
     * static method. It ignores the metrics and delegates to the overload without them.
     */
    companion object {
        @JvmStatic
        @Implementation
        fun createBitmap(metrics: DisplayMetrics?, width: Int, height: Int, config: Bitmap.Config, hasAlpha: Boolean, colorSpace: ColorSpace): Bitmap =
            Bitmap.createBitmap(width, height, config, hasAlpha, colorSpace)
    }
}

/** Turns the crown by [pixels] (positive: up) on the focused screen. */
fun crown(root: View, pixels: Float) {
    // A positive (upward) amount becomes a negative scroll axis value.
    val coords = MotionEvent.PointerCoords().apply { setAxisValue(MotionEvent.AXIS_SCROLL, -pixels) }
    val properties = MotionEvent.PointerProperties().apply { id = 0 }
    // The rotary-encoder source makes this a crown event rather than a mouse wheel.
    // PointerProperties id 0 names the single pointer.
    val event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_SCROLL, 1, arrayOf(properties), arrayOf(coords), 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_ROTARY_ENCODER, 0)
    // The event reaches a composable only through the focused node under root.
    root.dispatchGenericMotionEvent(event)
}

/**
 * The class-level Config installs the Bitmap shadow for every test here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ColorSpaceBitmapShadow::class])
class WaterAndGoalSettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Blocks for one snapshot of the stored config.
     */
    private fun stored() = runBlocking { app.settingsStore.data.first() }

    /** Idles the main looper until [done] holds; the store writes on its own thread. */
    private fun until(done: () -> Boolean) {
        // Up to 300 rounds, each idling the looper and sleeping 10 ms, so about 3 s of waiting
        // before the test fails.
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
        error("never happened")
    }

    private fun semantics(root: View): List<SemanticsNode> {
        // Depth-first search for the first view implementing ViewRootForTest, the Compose host.
        // Dialogs have their own host under their decor view.
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        // The unmerged tree keeps each child's text and descriptions on its own node. The !! fails
        // when root holds no Compose content.
        walk(find(root)!!.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    /**
     * Gathers the text of the node and all its descendants, so a clickable container matches text
     * drawn by a child.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /** Clicks the clickable node that shows [text] (on the latest dialog, or on [root]). */
    private fun click(root: View, text: String) {
        // Waits until such a node exists, because the target may appear only after a later
        // recomposition.
        until { semantics(root).any { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) } }
        semantics(root).first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * The decor view of the most recently shown dialog; it throws when no dialog has been shown.
     */
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    private fun water(intake: Int, goal: Float): View {
        // Only intake and goal are set; every other field keeps its default.
        runBlocking { app.settingsStore.updateData { ComplicationConfig(waterIntake = intake, waterGoal = goal) } }
        val root = Robolectric.buildActivity(WaterActivity::class.java).setup().get().window.decorView
        // The chip showing the stored intake proves the screen has loaded the config.
        until { semantics(root).any { "Water: $intake" in texts(it) } }
        return root
    }

    @Test
    fun theCrownAddsAndRemovesAGlassWithinTheGoalAndRefreshesTheWaterComplication() {
        val root = water(7, 8f)
        // 10 px up from intake 7 with goal 8 reaches 8.
        crown(root, 10f)
        until { stored().waterIntake == 8 }
        until { semantics(root).any { "Water: 8" in texts(it) } }
        // At the goal a further turn keeps the intake at 8. Waiting for a second broadcast shows
        // this turn was handled before the check.
        crown(root, 10f)
        until { shadowOf(app).broadcastIntents.size >= 2 }
        assertEquals(8, stored().waterIntake)
        crown(root, -10f)
        until { stored().waterIntake == 7 }
        // The latest refresh request names the water complication service.
        assertEquals(WaterComplicationService::class.java.name,
            shadowOf(app).broadcastIntents.last().getParcelableExtra<ComponentName>("android.support.wearable.complications.EXTRA_PROVIDER_COMPONENT")!!.className)
    }

    @Test
    fun theIntakeChipOpensTheGoalPickerAndAPickedGoalIsStored() {
        val root = water(3, 8f)
        // The intake chip opens the goal picker, where "12" is chosen next.
        click(root, "Water: 3")
        click(root, "12")
        until { stored().waterGoal == 12f }
        // A freshly started service reports the new goal as the ranged maximum.
        assertEquals(12f, (request(start(WaterComplicationService::class.java), ComplicationType.RANGED_VALUE) as RangedValueComplicationData).max)
        // The picker has closed once no clickable "12" remains.
        until { semantics(root).none { "12" in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null } }
    }

    @Test
    fun resetSetsTheIntakeToZero() {
        val root = water(5, 8f)
        until { semantics(root).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Reset Counter") } }
        // The reset icon itself is not clickable, so the parent holding it is clicked.
        semantics(root).first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && node.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Reset Counter") } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        until { stored().waterIntake == 0 }
    }

    @Test
    fun anEditedRowAndAToggledFlagReachTheGoalComplication() {
        // Range 0 to 10 with current value 2.5, the value shown on the row clicked next.
        runBlocking { app.settingsStore.updateData { ComplicationConfig(startValue = 0f, targetValue = 10f, currentValue = 2.5f) } }
        val activity = Robolectric.buildActivity(CustomGoalActivity::class.java).setup().get()
        // Clicking the row showing the current value opens the edit dialog.
        click(activity.window.decorView, "2.5")
        until { semantics(dialog()).any { "Target value" in texts(it) } }
        // The editable field whose label text is "Target value".
        val target = semantics(dialog()).first { it.config.getOrNull(SemanticsActions.SetText) != null && "Target value" in texts(it) }
        target.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("20"))
        // The IME action commits the typed value to the store.
        target.config[SemanticsActions.OnImeAction].action!!.invoke()
        until { stored().targetValue == 20f }
        // Scrolling to index 7 brings that row into composition, so "Inverse" can be found and
        // clicked.
        semantics(dialog()).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(7)
        click(dialog(), "Inverse")
        until { stored().inverse }
        val data = request(start(CustomGoalComplicationService::class.java), ComplicationType.RANGED_VALUE) as RangedValueComplicationData
        assertEquals(20f, data.max)
        // With inverse on, the value is target minus current: 20 − 2.5 = 17.5.
        assertEquals(17.5f, data.value)
    }

    @Test
    fun aSearchedIconIsPickedAndTheGoalComplicationShowsIt() {
        // Only the current value is set, so "5.5" identifies the row to open.
        runBlocking { app.settingsStore.updateData { ComplicationConfig(currentValue = 5.5f) } }
        val activity = Robolectric.buildActivity(CustomGoalActivity::class.java).setup().get()
        click(activity.window.decorView, "5.5")
        // The dialog's chip opens the search
        until { semantics(dialog()).any { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        // The first clickable node in the dialog is the chip that opens the icon search.
        semantics(dialog()).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        until { semantics(dialog()).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        // Typing the lowercase "waterdrop" must still list the "WaterDrop" result.
        semantics(dialog()).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("waterdrop"))
        click(dialog(), "WaterDrop")
        // The picked icon is stored with its style prefix, "Filled.WaterDrop".
        until { stored().iconName == "Filled.WaterDrop" }
        // Picking an icon also fills importedSlot2Settings.
        assert(stored().importedSlot2Settings.isNotEmpty())
        val data = request(start(CustomGoalComplicationService::class.java), ComplicationType.RANGED_VALUE) as RangedValueComplicationData
        // The complication's monochromatic image is an icon built from data rather than from a
        // resource.
        assertEquals(Icon.TYPE_DATA, data.monochromaticImage!!.image.type)
    }
}
