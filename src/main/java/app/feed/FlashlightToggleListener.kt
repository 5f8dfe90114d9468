/*
 * Cycles a flashlight screen through three looks on each click, keeping the current step in the
 * activity's screenState. Step 1 is red with the screen kept on. Step 2 is black at 0.2
 * brightness, and the keep-on flag is cleared. Step 3 is white at full brightness with the screen
 * kept on. Each branch writes the next step, so repeated clicks go 1, 2, 3, 1 and so on.
 */
package app.feed

import android.view.View
import android.view.WindowManager
import com.lanravo.weekdayutccomp.R
import com.lanravo.weekdayutccomp.activity.FlashlightActivity

class FlashlightToggleListener(private val activity: FlashlightActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any value other than 1 or 2 falls to the white branch, so an unset or unexpected state
        // starts the cycle at full brightness.
        when (activity.screenState) {
            1 -> {
                activity.binding.flRoot.setBackgroundResource(R.drawable.bg_red)
                activity.binding.ivFlashlight.setImageResource(R.drawable.ic_flashlight_on_2)
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                activity.screenState = 2
            }
            2 -> {
                // Window attributes are read, changed and assigned back, because the window picks
                // up a brightness change only when the attributes are set again.
                val layoutParams = activity.window.attributes
                layoutParams.screenBrightness = 0.2f
                activity.window.attributes = layoutParams
                activity.binding.flRoot.setBackgroundResource(R.drawable.bg_black)
                activity.binding.ivFlashlight.setImageResource(R.drawable.ic_flashlight_off)
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                activity.screenState = 3
            }
            else -> {
                // Brightness returns to 1 here, and the red step that follows leaves it at that
                // level.
                val layoutParams = activity.window.attributes
                layoutParams.screenBrightness = 1f
                activity.window.attributes = layoutParams
                activity.binding.flRoot.setBackgroundResource(R.drawable.bg_white)
                activity.binding.ivFlashlight.setImageResource(R.drawable.ic_flashlight_on_1)
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                activity.screenState = 1
            }
        }
    }
}
