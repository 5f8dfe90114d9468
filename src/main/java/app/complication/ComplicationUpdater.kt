/*
 * Runs one of three suspend actions, chosen by the constructor that built the instance. Each
 * constructor stores a kind and puts different objects into receiver, target and index, and invoke
 * casts them back by kind without checks. Kind 0 writes to the view model's data store and then
 * asks the water complications to refresh. Kind 1 needs the invoke argument to be a q1_2 and
 * passes it with the list state to h1_2.a. Kind 2 moves the z0 state and then calls the stored
 * function.
 */
package app.complication

import android.content.Context
import app.ui2.AppUtils
import app.callbacks.h2_2
import app.callbacks.q1_2
import com.lanravo.weekdayutccomp.complication.WaterComplicationService
import app.layout.h1_2
import app.layout.k1_2
import app.layout.v0_2
import app.ui2.z0

public class ComplicationUpdater : suspend (Any?) -> Unit {
    // 0: stores the water value, 1: runs h1_2.a on a list state, 2: moves a z0 state, then calls back
    private val kind: Int
    /**
     * Holds a MainViewModel for kind 0, nothing for kind 1 and a z0 for kind 2, so it must match
     * kind or the cast in invoke throws ClassCastException.
     */
    private val receiver: Any?
    private val target: Any?
    private val index: Int

    public constructor(index: Int, context: Context, viewModel: MainViewModel) {
        kind = 0
        receiver = viewModel
        target = context
        this.index = index
    }

    public constructor(state: k1_2, index: Int) {
        kind = 1
        receiver = null
        target = state
        this.index = index
    }

    /**
     * Unlike kind 1, the state goes into receiver here and target holds the callback.
     */
    public constructor(state: z0, index: Int, callback: Function0<*>) {
        kind = 2
        receiver = state
        this.index = index
        target = callback
    }

    public override suspend fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                (receiver as MainViewModel).dataStore.a(b0.d1(index, null))
                // Sent only after the data store call returns, so the refresh follows the write.
                AppUtils.requestAllComplicationUpdates(target as Context, WaterComplicationService::class.java)
            }
            1 -> {
                val scrollScope = scope as q1_2
                val state = target as k1_2
                val binding = h2_2(state, scrollScope)
                val config = (state.a.value as v0_2).j
                // The index, a fixed 120 and the config read from the state's current value all go
                // to h1_2.a.
                h1_2.a(binding, index, 120, config, scrollScope)
            }
            else -> {
                val state = receiver as z0
                // The callback runs only after k returns, so it sees the moved state.
                state.d.k(false, state.f(index), 0)
                (target as Function0<*>).invoke()
            }
        }
    }
}
