/*
 * Turns the screen into a light: the window runs at full brightness, stays awake and shows a
 * flashlight image, with a tap handler on the root. screenState tracks the mode, and onResume
 * restores the lit mode only when the state is 3.
 */
package com.lanravo.weekdayutccomp.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import bindings.NamedTrace
import com.lanravo.weekdayutccomp.R
import app.feed.FlashlightToggleListener

class FlashlightActivity : Activity() {
    var screenState = 1 // 1 while the light is on
    lateinit var binding: NamedTrace
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.flashlight, null, false)
        // The root must be a FrameLayout or this cast throws; the image lookup below searches each
        // child and its descendants, never the root itself.
        val layout = view as FrameLayout
        // The image is looked up among the root's children
        var found: View? = null
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                found = view.getChildAt(i).findViewById(R.id.flashlight_image)
                if (found != null) break
            }
        }
        // If no child holds the image, inflation fails with the image's resource name in the
        // message.
        val flashlightImage = found as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.flashlight_image)
            )
        binding = NamedTrace(layout, layout, flashlightImage)
        setContentView(layout)

        val layoutParams: WindowManager.LayoutParams = window.attributes
        // 1f is the top of the 0 to 1 brightness range; the attributes must be assigned back for
        // the window to apply them.
        layoutParams.screenBrightness = 1f
        window.attributes = layoutParams

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        screenState = 1

        binding.flRoot.setOnClickListener(FlashlightToggleListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Any state other than 3, including 1, leaves the window untouched on resume.
        if (screenState == 3) {
            val layoutParams = window.attributes
            layoutParams.screenBrightness = 1f
            window.attributes = layoutParams

            binding.flRoot.setBackgroundResource(R.drawable.bg_white)
            binding.ivFlashlight.setImageResource(R.drawable.ic_flashlight_on_1)
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            screenState = 1
        }
    }
}
