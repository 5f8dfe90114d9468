/*
 * A single suspend function type whose invoke picks one of eight behaviours by kind and casts
 * receiver, captured, first and second to the types that branch expects. A branch given arguments
 * of the wrong types fails with a cast exception. Kinds 1 and 2 return an updated
 * ComplicationConfig, kind 0 returns the Job of its second launch, and the rest return Unit. Kind
 * 0 and ScopedStateLambda build each other: this branch launches ScopedStateLambda kinds 1 and 2,
 * and ScopedStateLambda kind 0 runs this branch.
 */
package app.callbacks2

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.complication.ComplicationData
import app.config2.ComplicationConfig
import app.editing.EditAction
import app.entries.Entry
import app.entries.EntrySource
import app.motion.MotionSuspendLambda
import app.pointer.Owner
import app.screens.ScreenController
import app.scroll.Scrollable
import app.sheet.PanelState
import app.sheet.ScrollAnimator
import app.slider.SliderState
import app.ui.panel.Visibility
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// Several suspend blocks share this class; kind picks the one that runs.
class BackgroundSuspendLambda(
    private val captured: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves captured null, so it fits only kinds 0, 1 and 2, which never read captured; kind 3
     * and above cast captured to a non-null type and would throw.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(null, first, second, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = receiver as CoroutineScope
                val pointerScope = first as Owner
                val handler = second as StateHolder
                // UNDISPATCHED runs each block right away on the current thread until its first
                // suspension, so the kind 1 gesture handler starts before the kind 2 drag handler,
                // and both share the same pointerScope and handler.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = ScopedStateLambda(pointerScope, handler, 1))
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = ScopedStateLambda(pointerScope, handler, 2))
            }
            1 -> {
                val config = receiver as ComplicationConfig
                // The ordinal picks the field that is replaced with second. For example, ordinal 2
                // changes only tags, and any ordinal above 3 throws NoWhenBranchMatchedException.
                when ((first as EditAction).ordinal) {
                    0 -> config.copy(code = second as String)
                    1 -> config.copy(input = second as String)
                    2 -> config.copy(tags = second as String)
                    3 -> config.copy(notes = second as String)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Replaces the hash and the original code together, and copy keeps every other field
            // as it was.
            2 -> (receiver as ComplicationConfig).copy(sha256Hash = first as String, originalCode = second as String)
            3 -> {
                val panelState = second as State<PanelState>
                val pending = first as MutableState<Boolean>
                // Runs the callback once the panel has settled in the hidden position.
                if (pending.value && panelState.value.currentValue.value == Visibility.Hide) {
                    val value = panelState.value
                    // The panel counts as settled only when its current and target values match
                    // and no animation is running, so a hide that is still animating does not fire
                    // the callback yet.
                    if (value.currentValue.value == value.targetValue.value && !value.isAnimationRunning.value) {
                        (captured as () -> Unit).invoke()
                        // The flag is cleared after the callback, so each pending request fires it
                        // once. If the callback throws, the flag stays set and the callback is
                        // tried again on the next call.
                        pending.value = false
                    }
                }
                Unit
            }
            // The launch is not awaited, so this branch returns before the launched block
            // finishes.
            4 -> {
                (captured as CoroutineScope).launch(
                    block = MotionSuspendLambda(first as ScreenController, second as i1.k1_2, null, 29),
                )
                Unit
            }
            5 -> {
                val pendingResult = second as BroadcastReceiver.PendingResult
                val request = first as ComplicationData
                // The finally block finishes the receiver's pending result even when building or
                // sending the broadcast throws, so the asynchronous broadcast is always released.
                try {
                    val context = captured as Context
                    val component = request.dataSourceComponent
                    // The update request names just this one complication id.
                    val complicationIds = intArrayOf(request.complicationId)
                    val intent = Intent("android.support.wearable.complications.ACTION_REQUEST_UPDATE")
                    intent.setPackage("com.google.android.wearable.app")
                    intent.putExtra("android.support.wearable.complications.EXTRA_PROVIDER_COMPONENT", component)
                    intent.putExtra("android.support.wearable.complications.EXTRA_COMPLICATION_IDS", complicationIds)
                    intent.putExtra(
                        "android.support.wearable.complications.EXTRA_PENDING_INTENT",
                        PendingIntent.getActivity(context, 0, Intent(""), PendingIntent.FLAG_IMMUTABLE),
                    )
                    context.sendBroadcast(intent)
                } finally {
                    pendingResult.finish()
                }
                Unit
            }
            6 -> {
                // Entries go through the dispatcher only while the slider's anchors are not
                // settled. The set is read once into a local, so the loop uses that snapshot.
                if (!(captured as SliderState).anchors.isSettled()) {
                    val entries = (first as State<Set<Entry>>).value
                    val source: EntrySource = second as Scrollable
                    for (entry in entries) {
                        source.dispatcher().process(entry)
                    }
                }
                Unit
            }
            else -> {
                // Same loop as kind 6, but the condition is that the scroll animator is not
                // running.
                if (!(captured as ScrollAnimator).isRunning()) {
                    val entries = (first as State<Set<Entry>>).value
                    val source: EntrySource = second as Scrollable
                    for (entry in entries) {
                        source.dispatcher().process(entry)
                    }
                }
                Unit
            }
        }
    }
}
