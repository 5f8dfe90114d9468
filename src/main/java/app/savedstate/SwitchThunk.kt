/*
 * Packs many unrelated zero-argument actions into one Function0, with the integer kind picking the
 * branch. Each branch casts target to the type it expects, then either runs a side effect and
 * returns Unit or builds and returns a value. The actions range from registering a lifecycle
 * observer and closing a resource to opening a database helper, enqueueing a work chain inside a
 * transaction, resuming a frame-clock waiter and moving focus after traversal changes. The class
 * holds only target and kind. Any kind the when does not list falls into the last branch, so a
 * mismatched kind and target surfaces as a ClassCastException.
 */
package app.savedstate

import android.app.Activity
import app.backstack.BackStackEntry
import app.backstack.RouteEntry
import app.cache.LruMap
import app.callbacks.CallbackThunk
import app.callbacks.Orientation
import app.callbacks.Player
import app.callbacks.StateCallback
import app.callbacks2.ParamsHolder
import app.callbacks2.ValueHolder
import app.canvas.CanvasHolder
import app.component.ComponentEnabler
import app.compose.Recomposer
import app.compose.RecomposerState
import app.coroutines2.PendingContinuation
import app.coroutines2.PendingContinuationImpl
import app.db.HelperConfig
import app.db.OpenHelper
import app.io.ClosableResource
import app.layout.Bounds
import app.locals.CompositionLocals
import app.ui2.MathUtils
import app.measure.ScaleBounds
import app.measure.ScaleProgress
import app.model.ModelValue
import app.navigation.StateHandleViewModel
import app.sink.BooleanSink
import app.sink.LocaleUpdate
import app.slider.TraversalNode
import app.state.LifecycleState
import app.state.StateFactory
import app.state.StateOwner
import app.state.StateRepository
import app.tools.ToolState
import app.ui3.UiHandle
import app.units.Dp
import app.units.PackedSize
import app.units.RangeLong
import app.util.CollectionUtils2
import app.view.FocusActions
import app.view.FocusController
import app.view.FocusControllerImpl
import app.work.WorkContinuationOwner
import app.work.WorkInfoHolder
import app.work2.EnqueueChecks
import app.work2.EnqueueRunner
import com.lanravo.weekdayutccomp.activity.CustomGoalActivity
import com.lanravo.weekdayutccomp.complication.ActivityLauncherComplicationService
import com.lanravo.weekdayutccomp.complication.BarometerComplicationService
import com.lanravo.weekdayutccomp.complication.BitcoinPriceComplicationService
import com.lanravo.weekdayutccomp.complication.CustomGoalComplicationService
import com.lanravo.weekdayutccomp.complication.CustomTextComplicationService
import com.lanravo.weekdayutccomp.complication.DateComplicationService
import com.lanravo.weekdayutccomp.complication.DateCountdownComplicationService
import com.lanravo.weekdayutccomp.complication.EthereumPriceComplicationService
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/** Runs one of several small deferred actions on [target], selected by [kind]. */
class SwitchThunk public constructor(val target: Any?, val kind: Int) :
        Function0<Any?> {
    /**
     * Dispatches on kind. The cast at the top of each branch fails with ClassCastException before
     * any work is done when target has the wrong type; only kinds 10 and 14 accept a null target.
     */
    public override fun invoke(): Any? {
        when(kind) {
            0 -> {
                val owner = target as SavedStateOwner
                // The observer wraps the same owner whose lifecycle it is added to, so it reacts
                // to that owner's own lifecycle events.
                owner.lifecycle.addObserver(SavedStateObserver(owner, 0))
                return Unit
            }
            1 -> {
                val sink = target as BooleanSink
                // The sink's current value goes through LocaleUpdate.from, and the result is cast
                // to a nullable StateCallback, so a null result is returned as is.
                return LocaleUpdate.from(sink.current()) as StateCallback?
            }
            2 -> {
                val player = target as Player
                return player.state
            }
            3 -> {
                val owner = target as StateOwner
                return StateRepository.create(owner)
            }
            4 -> {
                val toolState = target as ToolState
                ComponentEnabler.update(toolState)
                return Unit
            }
            5 -> {
                val resource = target as ClosableResource
                resource.close()
                return Unit
            }
            6 -> {
                val progress = target as ScaleProgress
                // Interpolates between the fixed ScaleBounds start and end by the progress
                // fraction; with a linear lerp, start 4, end 12 and fraction 0.25 give 4 + 8 *
                // 0.25 = 6, wrapped as Dp.
                val value = MathUtils.lerp(ScaleBounds.start, ScaleBounds.end, progress.fraction())
                return Dp(value)
            }
            7 -> {
                val config = target as HelperConfig
                val fileName = config.name
                // The database is placed under the context's no-backup files directory, by
                // absolute path, only when a name is set and that option is on; otherwise the bare
                // name, possibly null, goes to the helper unchanged.
                if (fileName != null && config.useNoBackupDirectory) {
                    val file = File(config.context.noBackupFilesDir, fileName)
                    return OpenHelper(config.context, file.absolutePath,
                            CanvasHolder(15), config.callback, config.allowDataLossOnRecovery).also {
                        // Write-ahead logging is applied to the new helper after construction, the
                        // same way in both branches.
                        val wal = config.writeAheadLoggingEnabled
                        it.setWriteAheadLoggingEnabled(wal) }
                }
                return OpenHelper(config.context, config.name, CanvasHolder(15),
                        config.callback, config.allowDataLossOnRecovery).also {
                    val wal = config.writeAheadLoggingEnabled
                    it.setWriteAheadLoggingEnabled(wal)
                }
            }
            8 -> {
                val array = target as Array<*>
                return array.iterator()
            }
            9 -> {
                val continuation = target as WorkContinuationOwner
                val workManager = continuation.workManager
                val workDatabase = workManager.workDatabase
                // An id of this continuation that also appears among its prerequisites' ids marks
                // a cycle, and the first such hit stops the scan.
                var hasCycles = false
                val visited = HashSet<String>()
                visited.addAll(continuation.ids)
                val prerequisiteIds = WorkContinuationOwner.prerequisitesFor(continuation)
                for (id in visited) {
                    if (prerequisiteIds.contains(id)) {
                        hasCycles = true
                        break
                    }
                }
                if (!hasCycles) {
                    visited.removeAll(continuation.ids)
                }
                // A cycle is rejected before any transaction begins, so nothing is written for a
                // cyclic chain.
                if (hasCycles) {
                    throw IllegalStateException("WorkContinuation has cycles (" + continuation + ")")
                } else {
                    val configuration = workManager.configuration
                    var needsScheduling = false
                    // Validation and insertion share one transaction, and setTransactionSuccessful
                    // is reached only if both return normally; an exception from either leaves the
                    // transaction unmarked when endTransaction runs in finally.
                    workDatabase.beginTransaction()
                    try {
                        EnqueueChecks.validate(workDatabase, configuration, continuation)
                        needsScheduling = EnqueueRunner.addToDatabase(continuation)
                        workDatabase.setTransactionSuccessful()
                    } finally {
                        workDatabase.endTransaction()
                    }
                    // Schedulers run only after the transaction has ended and only when
                    // addToDatabase reported that something needs scheduling.
                    if (needsScheduling) {
                        WorkInfoHolder.schedule(configuration, workDatabase, workManager.schedulers)
                    }
                }
                return Unit
            }
            10 -> {
                // Returns target itself, allowing null.
                val handle = target as UiHandle?
                return handle
            }
            11 -> {
                val recomposer = target as Recomposer
                // The state is derived under stateLock so the shutdown check and the continuation
                // it yields agree; the resume happens after the lock is released.
                val continuation: PendingContinuation? = synchronized(recomposer.stateLock) {
                    val derived = recomposer.deriveStateLocked()
                    // States are ordered, so ShuttingDown or any state below it means no frame
                    // will come; the waiter gets a CancellationException carrying the close cause
                    // instead of waiting forever.
                    if ((recomposer.stateFlow.value as RecomposerState) <=
                                    RecomposerState.ShuttingDown) {
                        val closeCause = recomposer.closeCause
                        val error = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        error.initCause(closeCause)
                        throw error
                    } else
                        derived
                }
                // A null continuation means nothing is waiting, so there is nothing to resume.
                if (continuation != null) {
                    (continuation as PendingContinuationImpl).resumeWith(Result.success(Unit))
                }
                return Unit
            }
            12 -> {
                val toggle = target as ToggleableNode
                // xor true flips the boolean (true gives false, false gives true); the new value
                // is only passed to the callback, not stored here.
                toggle.onValueChange.invoke(toggle.value xor true)
                return Unit
            }
            13 -> {
                val entry = target as BackStackEntry
                val entryState = entry.entryState
                // The attached check runs before the destroyed check, so an entry never added to
                // the back stack reports that message even if its lifecycle is DESTROYED.
                if (!entryState.savedStateAttached) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                } else if (entryState.lifecycleRegistry.state == LifecycleState.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                // The entry's store and default factory are used to fetch the StateHandleViewModel
                // by its class, and that model's handle is returned.
                return (LruMap.create(entryState.store, entryState.defaultFactory.value as StateFactory, 4).get(
                        StateHandleViewModel::class) as StateHandleViewModel).handle
            }
            14 -> {
                val model = target as ModelValue?
                return model
            }
            15 -> {
                val orientation = target as Orientation
                // Pairs the orientation with a float of 0.0f.
                return ParamsHolder(orientation, 0.0f)
            }
            16 -> {
                val holder = target as ValueHolder
                return holder.current()
            }
            17 -> {
                val range = target as RangeLong
                val packed = range.packed()
                // The range's packed long is wrapped as a PackedSize without unpacking it.
                return PackedSize(packed)
            }
            18 -> {
                val owner = target as TraversalNode
                // Nothing happens unless nodes were queued in the shared attachedNodes list; a
                // non-empty list is cleared at the end, so each queued batch is handled once.
                val attachedNodes = TraversalNode.attachedNodes
                if (attachedNodes.isNotEmpty()) {
                    // The last node of the previously stored traversal path is queued too, so it
                    // is checked along with the newly attached ones.
                    val lastVisited =
                            CollectionUtils2.lastOrNull(TraversalNode.traversalRegistry) as TraversalNode?
                    if (lastVisited != null) {
                        attachedNodes.add(lastVisited)
                    }
                    val roots = ArrayList<Any?>(attachedNodes.size)
                    for (i in 0 until attachedNodes.size) {
                        val item = attachedNodes.get(i)
                        val candidate = item as TraversalNode
                        if (candidate.isAttached) {
                            // Keep the node only when every ancestor also needs relayout.
                            var node: TraversalNode? = candidate
                            // Example: candidate C with parent P, and P has no parent. The first
                            // pass moves to P; if P needs relayout, the next pass moves to null,
                            // and the null node adds C. If P does not need relayout, the loop
                            // exits and C is dropped.
                            do {
                                if (node == null) {
                                    roots.add(item)
                                    break
                                }
                                node = ComponentEnabler.parentOf(node) as TraversalNode?
                            } while (node == null || node.needsRelayout)
                        }
                    }
                    if (roots.isNotEmpty()) {
                        var found: Any? = null
                        // Among the kept nodes, the first one that itself needs relayout becomes
                        // the focus candidate.
                        for (i in 0 until roots.size) {
                            val candidate = roots.get(i)
                            if ((candidate as TraversalNode).needsRelayout) {
                                found = candidate
                                break
                            }
                        }
                        var focused = found as TraversalNode?
                        val traversalPath: List<*>
                        if (focused != null) {
                            val matched = Ref.BooleanRef()
                            val match = Ref.ObjectRef<Any?>()
                            // The ancestor walk may swap the candidate: when the callback sets
                            // matched, match holds the node to use instead, which may be null and
                            // then yields an empty path.
                            ComponentEnabler.visitAncestors(focused, CallbackThunk(27, matched, match))
                            if (matched.element) {
                                focused = match.element as TraversalNode?
                            }
                            traversalPath = if (focused != null) focused.traversalPath() else emptyList<Any>()
                        } else {
                            traversalPath = emptyList<Any>()
                        }
                        // An unchanged path leaves focus alone. Otherwise only the first element
                        // that is new to the path and needs remeasure gets a focus request;
                        // handled blocks any later ones.
                        if (traversalPath != TraversalNode.traversalRegistry) {
                            var handled = false
                            for (i in 0 until traversalPath.size) {
                                val element = traversalPath.get(i) as TraversalNode
                                if (!TraversalNode.traversalRegistry.contains(element) &&
                                        element.needsRemeasure && !handled) {
                                    FocusActions.requestFocus(element)
                                    handled = true
                                }
                            }
                            // When no element received focus, focus is cleared through the focus
                            // controller read from the owner's composition locals.
                            if (!handled) {
                                (ComponentEnabler.currentValueOf(owner,
                                        CompositionLocals.LocalFocusController) as FocusController as FocusControllerImpl)
                                        .clearFocus(8, false, true)
                            }
                            // The new path is stored so the next pass compares against it and
                            // re-queues its last node.
                            TraversalNode.traversalRegistry =
                                    CollectionUtils2.toMutableList(traversalPath)
                        }
                    }
                    attachedNodes.clear()
                }
                return Unit
            }
            19 -> {
                val activity: Activity = target as CustomGoalActivity
                // The result is set before finish so the launching side receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                return Unit
            }
            20 -> {
                val route = target as String
                // Wraps the route string in a new RouteEntry.
                return RouteEntry(route)
            }
            21 -> {
                val bounds = target as Bounds
                // Returns whatever the bounds' provider gives at call time.
                return bounds.provider.get()
            }
            22 -> {
                val service = target as ActivityLauncherComplicationService
                // Kinds 22 through 28 and the else branch repeat this lookup for different service
                // classes, each returning the data of that service's own dataStore; any kind above
                // 28 or below 0 lands in the else branch and needs that last service type.
                val dataStore = service.dataStore
                return dataStore.data()
            }
            23 -> {
                val service = target as BarometerComplicationService
                val dataStore = service.dataStore
                return dataStore.data()
            }
            24 -> {
                val service = target as BitcoinPriceComplicationService
                val dataStore = service.dataStore
                return dataStore.data()
            }
            25 -> {
                val service = target as CustomGoalComplicationService
                val dataStore = service.dataStore
                return dataStore.data()
            }
            26 -> {
                val service = target as CustomTextComplicationService
                val dataStore = service.dataStore
                return dataStore.data()
            }
            27 -> {
                val service = target as DateComplicationService
                val dataStore = service.dataStore
                return dataStore.data()
            }
            28 -> {
                val service = target as DateCountdownComplicationService
                val dataStore = service.dataStore
                return dataStore.data()
            }
            else -> {
                val service = target as EthereumPriceComplicationService
                val dataStore = service.dataStore
                return dataStore.data()
            }
        }
    }
}
