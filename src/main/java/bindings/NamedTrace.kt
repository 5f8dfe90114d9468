package bindings

import android.widget.FrameLayout
import android.widget.ImageView

/**
 * View binding of R.layout.flashlight: the root FrameLayout, the same FrameLayout by its own name,
 * and the flashlight image inside it.
 */
class NamedTrace(val root: FrameLayout, val flRoot: FrameLayout, val ivFlashlight: ImageView)
