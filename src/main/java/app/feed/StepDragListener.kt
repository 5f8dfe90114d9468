/*
 * Turns an input into a new float option for the view model by stepping the captured value by
 * step. The constructor taking value first builds the rotary handler, which returns true. The
 * constructor taking viewModel first builds the Int position handler, which returns Unit.
 */
package app.feed

import android.content.Context
import androidx.compose.ui.input.rotary.RotaryScrollEvent
import app.complication.MainViewModel

class StepDragListener private constructor(
    private val mode: Int,
    private val value: Float,
    private val step: Float,
    private val viewModel: MainViewModel,
    private val context: Context
) : Function1<Any?, Any?> {

    constructor(value: Float, step: Float, viewModel: MainViewModel, context: Context) :
        this(0, value, step, viewModel, context)

    constructor(viewModel: MainViewModel, value: Float, step: Float, context: Context) :
        this(1, value, step, viewModel, context)

    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                // Rotary input: step up, step down (not below zero), or reset to zero
                val event = input as RotaryScrollEvent
                val delta = event.verticalScrollPixels
                var newValue = 0.0f
                if (delta > 0.0f) {
                    newValue = value + step
                } else if (delta < 0.0f) {
                    val decreased = value - step
                    // For example, value 0.5 with step 1 gives -0.5, so newValue stays 0; a zero
                    // scroll also yields 0.
                    if (!(decreased < 0.0f)) {
                        newValue = decreased
                    }
                }
                viewModel.applyFloatOption(newValue, context)
                return true
            }
            else -> {
                val position = (input as Int).toFloat()
                // A position equal to value is not greater, so it steps down.
                val newValue = if (position > value) value + step else value - step
                viewModel.applyFloatOption(newValue, context)
                return Unit
            }
        }
    }
}
