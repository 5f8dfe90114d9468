/*
 * Stores the argument into one MutableState, or reads it, with kind choosing among 18 branches.
 * Most branches cast the argument and assign it, some toggle a Boolean, and kinds 0 and 3 call a
 * function held in the state.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange

/**
 * Writes callback values into [state]; [kind] picks how the value is read or converted.
 */
class StateSetterFunction(@JvmField val state: MutableState<Any?>?, @JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Every branch except kind 2 uses state!!, so a null state throws NullPointerException there.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 writes nothing. It calls the stored function with p and returns that
                // function's result as a Float.
                val deltaX = p as Float
                ((state!!.value as (Float) -> Any?).invoke(deltaX) as Number).toFloat()
            }
            1 -> {
                val value = p as TextRange
                // The smaller offset is stored: TextRange(2, 7) stores 2, and the reversed
                // TextRange(7, 2) also stores 2.
                state!!.value = (if (value.reversed) value.end else value.start)
                Unit
            }
            2 -> {
                val items = p as List<*>?
                state?.value = items
                Unit
            }
            3 -> {
                val item = p as Any?
                (state!!.value as (Any?) -> Any?).invoke(item)
                Unit
            }
            4 -> {
                val activationState = p as Int
                // -1 forces false. Any other value flips the stored Boolean, so true becomes false
                // and false becomes true.
                if (activationState == -1)
                    state!!.value = false
                else
                    state!!.value = !(state.value as Boolean)
                Unit
            }
            5 -> {
                val activationState = p as Int
                // Same rule as kind 4.
                if (activationState == -1)
                    state!!.value = false
                else
                    state!!.value = !(state.value as Boolean)
                Unit
            }
            6 -> {
                val activationState = p as Int
                // Same rule as kind 4.
                if (activationState == -1)
                    state!!.value = false
                else
                    state!!.value = !(state.value as Boolean)
                Unit
            }
            7 -> {
                val activationState = p as Int
                // Same rule as kind 4.
                if (activationState == -1)
                    state!!.value = false
                else
                    state!!.value = !(state.value as Boolean)
                Unit
            }
            8 -> {
                val status = p as Any?
                state!!.value = status
                Unit
            }
            9 -> {
                val status = p as Any?
                state!!.value = status
                Unit
            }
            10 -> {
                // Stores a size value holding the same packed value as the argument.
                state!!.value = p
                Unit
            }
            11 -> {
                val activationState = p as Int
                // Same rule as kind 4.
                if (activationState == -1)
                    state!!.value = false
                else
                    state!!.value = !(state.value as Boolean)
                Unit
            }
            12 -> {
                val value = p as Any?
                state!!.value = value
                Unit
            }
            13 -> {
                // A null or non-String argument throws ClassCastException before anything is
                // stored.
                val value = p as String
                state!!.value = value
                Unit
            }
            14 -> {
                val value = p as String
                state!!.value = value
                Unit
            }
            15 -> {
                val value = p as String
                state!!.value = value
                Unit
            }
            16 -> {
                val value = p as String
                state!!.value = value
                Unit
            }
            else -> {
                // Every kind above 16 ends up here and requires a String argument.
                val value = p as String
                state!!.value = value
                Unit
            }
        }
    }
}
