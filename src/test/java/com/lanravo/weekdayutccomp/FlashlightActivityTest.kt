/*
 * Robolectric test of FlashlightActivity's tap cycle and of its reset on resume. State is read as
 * a triple of the root's background resource, the icon's resource and the window's screen
 * brightness, along with the FLAG_KEEP_SCREEN_ON bit. Taps go to the root view flRoot, and each
 * assertion checks one step of a three-state cycle: white, red, off.
 */
package com.lanravo.weekdayutccomp

import android.view.WindowManager
import com.lanravo.weekdayutccomp.activity.FlashlightActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlashlightActivityTest {
    /**
     * createdFromResId returns the resource a drawable was loaded from, so states compare by
     * resource id rather than by drawable object.
     */
    private fun FlashlightActivity.state() = Triple(
        shadowOf(binding.flRoot.background).createdFromResId,
        shadowOf(binding.ivFlashlight.drawable).createdFromResId,
        window.attributes.screenBrightness,
    )
    /**
     * Kotlin's named infix and binds tighter than !=, so this reads as (flags and
     * FLAG_KEEP_SCREEN_ON) != 0.
     */
    private fun FlashlightActivity.keepsScreenOn() =
        window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0

    @Test
    fun eachTapCyclesWhiteRedOffAndResumeRestores() {
        val controller = Robolectric.buildActivity(FlashlightActivity::class.java).setup()
        val activity = controller.get()
        assertEquals(1f, activity.window.attributes.screenBrightness)
        assertEquals(true, activity.keepsScreenOn())
        activity.binding.flRoot.performClick()
        assertEquals(Triple(R.drawable.bg_red, R.drawable.ic_flashlight_on_2, 1f), activity.state())
        activity.binding.flRoot.performClick()
        // The off state dims the screen to 0.2 and clears the keep-on flag, while both lit states
        // use full brightness 1.
        assertEquals(Triple(R.drawable.bg_black, R.drawable.ic_flashlight_off, 0.2f), activity.state())
        assertEquals(false, activity.keepsScreenOn())
        // A pause and resume from the off state must restore white at full brightness with the
        // screen kept on.
        controller.pause().resume()
        assertEquals(Triple(R.drawable.bg_white, R.drawable.ic_flashlight_on_1, 1f), activity.state())
        assertEquals(true, activity.keepsScreenOn())
        activity.binding.flRoot.performClick()
        activity.binding.flRoot.performClick()
        activity.binding.flRoot.performClick()
        // Three taps pass through red and off and come back to white, which shows the cycle has
        // three states.
        assertEquals(Triple(R.drawable.bg_white, R.drawable.ic_flashlight_on_1, 1f), activity.state())
    }
}
