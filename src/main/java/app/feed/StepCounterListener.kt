/*
 * Handles a rotary scroll by moving a complication slot index one step and reports the event
 * consumed. A positive scroll moves up, capped at maxIndex truncated to Int. A negative scroll
 * moves down, but not below 0. A zero scroll resets the index to 0.
 */
package app.feed

import android.content.Context
import androidx.compose.ui.input.rotary.RotaryScrollEvent
import app.complication.MainViewModel

class StepCounterListener(
    private val index: Int,
    private val maxIndex: Float,
    private val viewModel: MainViewModel,
    private val context: Context
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        val event = input as RotaryScrollEvent
        val delta = event.verticalScrollPixels
        var newIndex = index
        if (delta > 0.0f) {
            newIndex++
            val max = maxIndex.toInt()
            if (newIndex > max) {
                newIndex = max
            }
        } else if (delta < 0.0f) {
            newIndex--
            newIndex = Integer.max(newIndex, 0)
        } else {
            newIndex = 0
        }
        viewModel.applyComplicationSlot(context, newIndex)
        return true
    }
}
