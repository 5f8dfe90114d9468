/*
 * Robolectric tests of VolumeActivity: each test sets the music stream's level before launch, then
 * reads the Compose semantics to find the level text and the two icon buttons. It taps those
 * buttons or dispatches rotary scroll events and checks the level AudioManager stored. The main
 * looper is idled after setup, after each tap and after each crown turn, so pending state updates
 * and recomposition land before any assertion.
 */
package com.lanravo.weekdayutccomp

import android.app.Activity
import android.app.Application
import android.media.AudioManager
import android.os.Looper
import android.view.InputDevice
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.lanravo.weekdayutccomp.activity.VolumeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VolumeActivityTest {
    /**
     * The AudioManager the activity also uses; the tests set and read the level on it directly.
     */
    private val audio = ApplicationProvider.getApplicationContext<Application>().getSystemService(AudioManager::class.java)!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(level: Int): Activity {
        // The level is set before the activity is built, so the screen's first read already sees
        // it.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, level, 0)
        return Robolectric.buildActivity(VolumeActivity::class.java).setup().get().also { idle() }
    }

    /**
     * Flattens every Text value on the nodes, so the level digit appears as a one-element list.
     */
    private fun texts(activity: Activity) = nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun tap(activity: Activity, description: String) {
        // The clickable node is the parent of the icon that carries the description; the matching
        // is done on its children.
        nodes(activity).first { n -> n.children.any { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** One turn of the crown: up (toward the top of the screen) raises. */
    private fun crown(activity: Activity, up: Boolean) {
        // The scroll axis sign is inverted: -1 for up, +1 for down.
        val coords = MotionEvent.PointerCoords().apply { setAxisValue(MotionEvent.AXIS_SCROLL, if (up) -1f else 1f) }
        val event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_SCROLL, 1, arrayOf(MotionEvent.PointerProperties()), arrayOf(coords), 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_ROTARY_ENCODER, 0)
        // Sent to the first child of the content frame, the view that hosts the composed screen.
        activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).dispatchGenericMotionEvent(event)
        idle()
    }

    @Test
    fun theScreenShowsTheMusicVolumeBetweenItsButtons() {
        val activity = start(6)
        assertEquals(listOf("6"), texts(activity))
        val descriptions = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        assertTrue(descriptions.containsAll(listOf("Decrease Volume", "Increase Volume")))
    }

    @Test
    fun buttonsAndCrownStepTheMusicStreamWithinItsRange() {
        // Starting at 1, a single decrease reaches the bottom of the range.
        val activity = start(1)
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        fun level() = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        tap(activity, "Decrease Volume")
        assertEquals(0, level())
        // A crown turn down at 0 must leave the level at 0.
        crown(activity, up = false)
        assertEquals(0, level())
        tap(activity, "Increase Volume")
        crown(activity, up = true)
        // The tap takes the level 0 → 1 and the crown takes it 1 → 2; the shown text follows.
        assertEquals(2, level())
        assertEquals(listOf("2"), texts(activity))
        // Set to the top directly, so the next turn up must be clamped at max.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0)
        crown(activity, up = true)
        assertEquals(max, level())
    }
}
