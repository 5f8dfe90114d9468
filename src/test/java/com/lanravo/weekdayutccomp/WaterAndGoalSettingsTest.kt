package com.lanravo.weekdayutccomp

import android.app.Application
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.util.DisplayMetrics
import android.graphics.drawable.Icon
import android.os.Looper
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
import com.lanravo.weekdayutccomp.complication.CustomGoalComplicationService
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
    companion object {
        @JvmStatic
        @Implementation
        fun createBitmap(metrics: DisplayMetrics?, width: Int, height: Int, config: Bitmap.Config, hasAlpha: Boolean, colorSpace: ColorSpace): Bitmap =
            Bitmap.createBitmap(width, height, config, hasAlpha, colorSpace)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ColorSpaceBitmapShadow::class])
class WaterAndGoalSettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun stored() = runBlocking { app.settingsStore.data.first() }

    /** Idles the main looper until [done] holds; the store writes on its own thread. */
    private fun until(done: () -> Boolean) {
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
        error("never happened")
    }

    private fun semantics(root: View): List<SemanticsNode> {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        walk(find(root)!!.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /** Clicks the clickable node that shows [text] (on the latest dialog, or on [root]). */
    private fun click(root: View, text: String) {
        until { semantics(root).any { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) } }
        semantics(root).first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun aSearchedIconIsPickedAndTheGoalComplicationShowsIt() {
        runBlocking { app.settingsStore.updateData { ComplicationConfig(currentValue = 5.5f) } }
        val activity = Robolectric.buildActivity(CustomGoalActivity::class.java).setup().get()
        click(activity.window.decorView, "5.5")
        // The dialog's chip opens the search
        until { semantics(dialog()).any { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        semantics(dialog()).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        until { semantics(dialog()).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        semantics(dialog()).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("waterdrop"))
        click(dialog(), "WaterDrop")
        until { stored().iconName == "Filled.WaterDrop" }
        assert(stored().importedSlot2Settings.isNotEmpty())
        val data = request(start(CustomGoalComplicationService::class.java), ComplicationType.RANGED_VALUE) as RangedValueComplicationData
        assertEquals(Icon.TYPE_DATA, data.monochromaticImage!!.image.type)
    }
}
