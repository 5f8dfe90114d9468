/*
 * Puts many small callbacks behind one Function1. invoke switches on caseId, casts captured to the
 * object that case needs and p1 to that case's argument, and returns Unit, null or a computed
 * value. The cases include two lazy-list scroll consumers that collect fractional pixels in
 * pendingScroll, and string formatters for collections, maps and edit commands. Others restore
 * navigation controller state from a Bundle, set semantics for sliders and text handles, prune
 * day-keyed preferences, and run shutdown or disposal hooks. Both constructor values are vals, so
 * an instance always runs the same case, and anything it changes lives in the captured object or
 * the argument.
 */
package app.callbacks

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import app.bundles.BundleReader
import app.checks.Failures
import app.collections.Notifier
import app.layout.Bounds
import app.layout.LazyLayoutInfo
import app.column.MeasuredItem
import app.defaults.DefaultProvider
import app.descriptors.SerialBuilder
import app.draw.DrawContext
import app.editing.CommitTextCommand
import app.editing.ComposingRegionCommand
import app.editing.DeleteAllCommand
import app.editing.DeleteCodePointsCommand
import app.editing.DeleteSurroundingCommand
import app.editing.EditCommand
import app.editing.FinishComposingTextCommand
import app.editing.SelectionCommand
import app.editing.SetComposingTextCommand
import app.effects.DisposeAction
import app.errors.ArrayUtils
import app.fonts.Request
import app.fonts.Resolver
import app.geometry.PositionEvent
import app.graphics.Canvases
import app.handles.Anchors
import app.handles.Cursor
import app.handles.Position
import app.handles.Timeline
import app.layout.Coordinates
import app.lazylayout.ItemCache
import app.lazylayout.PinnedItems
import app.lazylayout.PrefetchHandle
import app.lazylist.ChildHolder
import app.lazylist.ListMeasureResult
import app.lists.Lists
import app.locals.Locals
import app.menu.MenuNode
import app.menu.TextContextMenuDataNode
import app.menudata.MenuScope
import app.navhost.BundleFactory
import app.navigation.BackStackEntry
import app.navigation.DestinationNavigator
import app.navigation.StackEntry
import app.node.NodeLocals
import app.node.TraversableNode
import app.node.TreeNode
import app.prefs.PreferenceEntry
import app.prefs.PreferenceStore
import app.runtime.ReadRecorder
import app.runtime.RecomposeLoop
import app.runtime.RecomposerState
import app.saveable.SaveCheck
import app.saveable.SaveableHolder
import app.semantics.Host
import app.semantics.HostConfig
import app.semantics.Item
import app.semantics.Labels
import app.semantics.Values
import app.serial.ObjectSerializer
import app.slider.SliderInfo
import app.slider.SliderState
import app.slider.Thumb
import snapshot.SnapshotFlags
import app.snapshotscope.Snapshots
import app.store.Connection
import app.store.Failure
import app.store.StoreScope
import app.strings.LogFormatter
import app.sync.LockHandle
import app.text.Align
import app.text.Callback
import app.callbacks2.ParamsHolder
import app.usage.Keyer
import kotlin.collections.ArrayDeque
import kotlin.jvm.functions.Function1
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException

/**
 * Shared [Function1] whose behaviour is selected by [caseId]; [captured] is the value
 * the selected case works on.
 */
class SwitchLambda(val captured: Any?, val caseId: Int) : Function1<Any?, Any?> {

    /**
     * Takes caseId first and drops extra; the remaining two values go to the primary constructor
     * in swapped order.
     */
    constructor(caseId: Int, captured: Any?, extra: Any?) : this(captured, caseId)

    /**
     * Binds a SliderState to case 20, which publishes a thumb item for that slider on a semantics
     * Host.
     */
    constructor(sliderState: SliderState) : this(sliderState, 20)

    /**
     * A caseId whose captured value has a different type fails with ClassCastException. Any id
     * without its own branch, such as a negative one or one above 28, falls into the final
     * StoreScope branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {

            0 -> {
                val callback = captured as Callback
                callback.invoke()
                return Unit
            }
            1 -> {
                val player = captured as Player
                val coordinates = p1 as Coordinates?
                val tracker = player.viewportTracker
                // The new coordinates are stored on every call, before any visibility check runs.
                tracker.coordinates = coordinates
                // Only while a recheck is pending: when focused bounds exist and are not visible
                // within viewportSize, a scroll is flagged and launched.
                if (tracker.recheckPending) {
                    val bounds = tracker.focusedBounds()
                    if (bounds != null) {
                        if (!tracker.isVisible(bounds, tracker.viewportSize)) {
                            tracker.scrollRequested = true
                            tracker.launchScroll()
                        }
                    }
                }
                // Cleared whether or not a scroll was launched, so one coordinate update settles
                // one pending recheck.
                tracker.recheckPending = false
                return Unit
            }
            2 -> {
                val engine = captured as PlaybackEngine
                val event = p1 as PositionEvent
                // The packed position is mapped from the engine's source space to its target
                // space, and the packed result is wrapped in a new PositionEvent.
                val converted = engine.convert(engine.sourceSpace, event.packedValue, engine.targetSpace)
                return PositionEvent(converted)
            }
            3 -> {
                val state = captured as ChildHolder
                // The incoming amount is negated here and negated back on return. A negative delta
                // needs forward room and a positive one needs backward room.
                var delta = -(p1 as Float)
                var consumed = 0f
                // If the list cannot move in the requested direction, nothing is touched and the
                // negation of 0 is returned.
                if ((!(delta < 0f) || state.canScrollForward()) && (!(delta > 0f) || state.canScrollBackward())) {
                    // A drag must start with less than half a pixel left over from earlier
                    // scrolls, otherwise illegalState is raised.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        Failures.illegalState("entered drag with non-zero pending scroll")
                    }
                    state.hasScrolled = true
                    state.pendingScroll += delta
                    // Amounts up to half a pixel are only accumulated. For example, 0.3 stays in
                    // pendingScroll and the full 0.3 is still reported as consumed.
                    if (Math.abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        // Rounds to whole pixels, for example 2.6 to 3 and -2.4 to -2.
                        val rounded = Math.round(pending)
                        var result: ListMeasureResult? = null
                        // Tries to reuse the current measure result moved by the rounded amount; a
                        // null return sends control to the remeasure path below.
                        val shifted = (state.resultState.value as ListMeasureResult).shiftedBy(rounded, !state.lookaheadDone)
                        if (shifted != null) {
                            val approach = state.approachResult
                            if (approach != null) {
                                // The approach result has to accept the same shift.
                                val approachShifted = approach.shiftedBy(rounded, true)
                                if (approachShifted != null) {
                                    state.approachResult = approachShifted
                                    result = shifted
                                }
                            } else {
                                result = shifted
                            }
                        }
                        // A shift was accepted: it is applied, placement is invalidated, and
                        // notifyScroll gets the difference between pending and what is left in
                        // pendingScroll.
                        if (result != null) {
                            state.applyResult(result, state.lookaheadDone, true)
                            state.placementInvalidator.value = Unit
                            state.notifyScroll(pending - state.pendingScroll, result)
                        } else {
                            // No shift was possible: the attached node, if any, is forced to
                            // remeasure, and the same difference is reported with the current
                            // result.
                            val remeasurement = state.remeasurement
                            if (remeasurement != null) {
                                (remeasurement as TreeNode).forceRemeasure()
                            }
                            state.notifyScroll(pending - state.pendingScroll, state.currentResult())
                        }
                    }
                    // A leftover above half a pixel was not used, so it is taken out of delta and
                    // cleared. For example, delta 10 with 4 left pending reports 6 as consumed.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll
                        state.pendingScroll = 0f
                    }
                    consumed = delta
                }
                return -consumed
            }
            4 -> {
                // A collection that contains itself prints "(this Collection)" instead of
                // recursing; a null element prints "null".
                return if (p1 === captured as AbstractCollection<*>) "(this Collection)" else p1.toString()
            }
            5 -> {
                // Formats one entry as key=value, and prints "(this Map)" where the key or value
                // is the map itself, which avoids endless recursion.
                val map = captured as AbstractMap<*, *>
                val it = p1 as Map.Entry<*, *>
                val sb = StringBuilder()
                val key = it.key
                sb.append(if (key === map) "(this Map)" else key.toString())
                sb.append('=')
                val value = it.value
                sb.append(if (value === map) "(this Map)" else value.toString())
                return sb.toString()
            }
            6 -> {
                val cache = captured as ItemCache
                // The argument is ignored; the returned DisposeAction is bound to the captured
                // cache.
                return DisposeAction(cache, 1)
            }
            7 -> {
                val pins = captured as PinnedItems
                // The argument is ignored; the returned DisposeAction is bound to the captured
                // pins.
                return DisposeAction(pins, 3)
            }
            9 -> {
                (captured as ReadRecorder).record(p1)
                return Unit
            }
            8 -> {
                // A null check allows every value, so true is returned.
                val check = captured as SaveCheck?
                return (check?.canSave(p1) ?: true)
            }
            10 -> {
                val loop = captured as RecomposeLoop
                val cause = p1 as Throwable?
                val cancellationException = CancellationException("Recomposer effect job completed")
                cancellationException.initCause(cause)
                // Held under stateLock so the runner job and state change together. The state flow
                // is set only if it still holds null.
                synchronized(loop.stateLock) {
                    val job = loop.runnerJob
                    // With a runner: mark ShuttingDown, cancel the job, drop the work
                    // continuation, and register TwoArgLambda case 16 with the loop and cause to
                    // run on completion.
                    if (job != null) {
                        loop.stateFlow.compareAndSet(null, RecomposerState.ShuttingDown)
                        job.cancel(cancellationException)
                        loop.workContinuation = null
                        job.invokeOnCompletion(TwoArgLambda(16, loop, cause))
                    } else {
                        // Without a runner: the exception is stored as the close cause and the
                        // state goes straight to ShutDown.
                        loop.closeCause = cancellationException
                        loop.stateFlow.compareAndSet(null, RecomposerState.ShutDown)
                    }
                }
                return Unit
            }
            11 -> {
                val notifier = captured as Notifier
                // A SnapshotFlags argument gets markRead(4) before every read is forwarded to the
                // notifier.
                if (p1 is SnapshotFlags) {
                    p1.markRead(4)
                }
                notifier.onRead(p1)
                return Unit
            }
            12 -> {
                val resolver = captured as Resolver
                val request = p1 as Request
                val weight = request.weight
                val style = request.style
                val synthesis = request.synthesis
                val resourceKey = request.resourceKey
                // Resolves a copy of the request whose first field is null, keeping weight, style,
                // synthesis and resourceKey, and returns the value of the result.
                return resolver.resolve(Request(null, weight, style, synthesis, resourceKey)).value
            }
            13 -> {
                val current = captured as EditCommand?
                val command = p1 as EditCommand
                val sb = StringBuilder()
                // The current command gets " > " and every other one gets three spaces, so the
                // lines stay aligned in a listing.
                sb.append(if (current === command) " > " else "   ")
                val str: String
                // Both text-carrying commands log only the text length and the cursor position,
                // never the text itself.
                if (command is CommitTextCommand) {
                    val sb2 = StringBuilder()
                    sb2.append("CommitTextCommand(text.length=")
                    sb2.append(command.annotatedString.text.length)
                    sb2.append(", newCursorPosition=")
                    str = LogFormatter.appendCursor(sb2, command.newCursorPosition, ')')
                } else if (command is SetComposingTextCommand) {
                    val sb2 = StringBuilder()
                    sb2.append("SetComposingTextCommand(text.length=")
                    sb2.append(command.annotatedString.text.length)
                    sb2.append(", newCursorPosition=")
                    str = LogFormatter.appendCursor(sb2, command.newCursorPosition, ')')
                } else if (command is ComposingRegionCommand) {
                    str = command.toString()
                } else if (command is DeleteSurroundingCommand) {
                    str = command.toString()
                } else if (command is DeleteCodePointsCommand) {
                    str = command.toString()
                } else if (command is SelectionCommand) {
                    str = command.toString()
                } else if (command is FinishComposingTextCommand) {
                    str = "FinishComposingTextCommand()"
                } else if (command is DeleteAllCommand) {
                    str = "DeleteAllCommand()"
                } else {
                    // Falls back to the class's simple name, or to "{anonymous EditCommand}" when
                    // there is none.
                    str = "Unknown EditCommand: " + (command.javaClass.kotlin.simpleName ?: "{anonymous EditCommand}")
                }
                sb.append(str)
                return sb.toString()
            }
            14 -> {
                val lock = captured as LockHandle
                // Releases the captured lock, passing null.
                lock.release(null)
                return Unit
            }
            15 -> {
                val navigator = captured as DestinationNavigator
                val entry = p1 as BackStackEntry
                val entryState = entry.entryState
                // An entry without a destination maps to null.
                val destination = entry.destination ?: return null
                entryState.arguments()
                // A destination the navigator cannot resolve also maps to null.
                val resolved = navigator.resolveDestination(destination) ?: return null
                // A different resolved destination gets a fresh entry built from
                // resolved.withDefaults applied to the entry's arguments; the same destination
                // keeps the original entry.
                val result = if (resolved != destination) {
                    navigator.state().createEntry(resolved, resolved.withDefaults(entryState.arguments()))
                } else {
                    entry
                }
                return result
            }
            16 -> {
                val timeline = captured as Timeline
                val host = p1 as Host
                val key = Anchors.handleKey
                val cursor = Align.Cursor
                // Builds a Cursor at the timeline's current position with a middle anchor and
                // stores it under the handle key on the host.
                val position = timeline.position()
                val anchor = Position.Middle
                val source = Cursor(cursor, position, anchor, true)
                (host as HostConfig).set(key, source)
                return Unit
            }
            17 -> {
                val holder = captured as ParamsHolder
                var delta = p1 as Float
                val offset = holder.offset
                // The offset is clamped to [0, maximum] by shrinking delta. With offset 8 and
                // maximum 10, delta 5 becomes 2, and delta -12 becomes -8.
                val target = offset.getFloat() + delta
                val maximum = holder.maximum
                // Keep the offset within [0, maximum].
                if (target > maximum.getFloat()) {
                    delta = maximum.getFloat() - offset.getFloat()
                } else if (target < 0.0f) {
                    delta = -offset.getFloat()
                }
                offset.setFloat(offset.getFloat() + delta)
                // Returns the delta actually applied, which may be smaller than the one requested.
                return delta
            }
            18 -> {
                val ctx = captured as Context
                val savedState = p1 as Bundle?
                val nav = BundleFactory.createController(ctx)
                if (savedState != null) {
                    // Uses the controller context's class loader so that parcelable values in the
                    // bundle can be read back.
                    savedState.classLoader = nav.context.getClassLoader()
                }
                val ctrl = nav.controllerState
                val l = ctrl.backStackStates
                if (savedState != null) {
                    // Each saved part is read only if its key exists, otherwise it is set to null.
                    ctrl.navigatorState = if (savedState.containsKey("android-support-nav:controller:navigatorState")) {
                        BundleReader.readBundle("android-support-nav:controller:navigatorState", savedState)
                    } else {
                        null
                    }
                    ctrl.backStack = if (savedState.containsKey("android-support-nav:controller:backStack")) {
                        BundleReader.readList("android-support-nav:controller:backStack", savedState).toArray(arrayOfNulls<Bundle>(0))
                    } else {
                        null
                    }
                    // Earlier back stack states are dropped before the bundle's are loaded.
                    l.clear()
                    // Ids are restored only when both parallel lists exist; a key present with a
                    // null value calls missingKey and then throws.
                    if (savedState.containsKey("android-support-nav:controller:backStackDestIds") && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                        val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds") ?: run {
                            ArrayUtils.missingKey("android-support-nav:controller:backStackDestIds")
                            throw NullPointerException()
                        }
                        val stringArrayList = savedState.getStringArrayList("android-support-nav:controller:backStackIds") ?: run {
                            ArrayUtils.missingKey("android-support-nav:controller:backStackIds")
                            throw NullPointerException()
                        }
                        // Pairs the two lists by position, and an empty string stands for null.
                        // For example, ids [5, 7] with ["a", ""] map 5 to "a" and 7 to null.
                        var i = 0
                        for (destId in destIds) {
                            val next = i + 1
                            ctrl.backStackIds.put(destId, if (stringArrayList[i] != "") stringArrayList[i] else null)
                            i = next
                        }
                    }

                    // Each listed id names its own sub-key with the id appended; ids without that
                    // sub-key are skipped.
                    if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                        val stringArrayList2 = savedState.getStringArrayList("android-support-nav:controller:backStackStates") ?: run {
                            ArrayUtils.missingKey("android-support-nav:controller:backStackStates")
                            throw NullPointerException()
                        }
                        for (str in stringArrayList2) {
                            val str3 = "android-support-nav:controller:backStackStates:$str"
                            if (savedState.containsKey(str3)) {
                                val savedList = BundleReader.readList("android-support-nav:controller:backStackStates:$str", savedState)
                                // Saved bundles are wrapped in StackEntry and added in their saved
                                // order.
                                val deque = ArrayDeque<StackEntry>(savedList.size)
                                for (item in savedList) {
                                    deque.addLast(StackEntry(item as Bundle))
                                }
                                l.put(str, deque)
                            }
                        }
                    }
                }
                if (savedState != null) {
                    val handled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // A missing key reads as false with one default and true with the other.
                    val stored: Boolean? = if (!handled && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        null
                    } else {
                        handled
                    }
                    // Either way, only a stored true sets deepLinkHandled; an absent key or a
                    // stored false gives false.
                    nav.deepLinkHandled = stored ?: false
                }

                return nav
            }
            20 -> {
                val state = captured as SliderState
                val host = p1 as Host
                val thumb = Thumb(state, 0)
                val provider = DefaultProvider(28)
                // Publishes an item combining a thumb for this slider state with a DefaultProvider
                // on the host.
                Labels.setItem(host, Item(thumb, provider))
                return Unit
            }
            19 -> {
                val info = captured as SliderInfo
                val host = p1 as Host
                val label = info.label
                // A null label leaves the host's label unchanged.
                if (label != null) Labels.setLabel(host, label)
                val value = info.value
                // Only finite values are published.
                if ((value.toRawBits() and Integer.MAX_VALUE) < 2139095040) {
                    Values.progress.assign(host, value)
                }
                return Unit
            }
            21 -> {
                val state = captured as Bounds
                // Uses the same sign convention and direction checks as case 3, but every applied
                // scroll goes through a remeasure rather than a shift.
                var delta = -(p1 as Float)
                var consumed = 0f
                if ((!(delta < 0f) || state.canScrollForward()) && (!(delta > 0f) || state.canScrollBackward())) {
                    state.pendingScroll += delta
                    if (Math.abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        val remeasurement = state.remeasurement
                        if (remeasurement != null) {
                            (remeasurement as TreeNode).forceRemeasure()
                        }
                        // This is the part of pending that the remeasure used; it steers the
                        // prefetch below.
                        val scrolled = pending - state.pendingScroll
                        val info = state.layoutInfoState.value as LazyLayoutInfo
                        // Prefetching needs the flag set and at least one visible item.
                        if (state.prefetchEnabled) {
                            val tracker = state.prefetchTracker
                            val stateRef = state.stateRef
                            val items = info.visibleItems
                            if (!items.isEmpty()) {
                                // A negative scroll counts as forward and targets the item after
                                // the last visible one, otherwise the item before the first. For
                                // example, with items 4 to 9 visible, forward targets 10.
                                val forward = scrolled < 0.0f
                                val index = if (forward) {
                                    (Lists.lastItem(items) as MeasuredItem).index + 1
                                } else {
                                    (Lists.firstItem(items) as MeasuredItem).index - 1
                                }
                                // Indexes outside [0, itemCount) are not prefetched.
                                if (index >= 0 && index < info.itemCount) {
                                    // A repeated index keeps the existing request; a change of
                                    // direction cancels the old handle first.
                                    if (index != tracker.lastIndex) {
                                        if (tracker.forward != forward) {
                                            val handle = tracker.handle as PrefetchHandle?
                                            handle?.cancel()
                                        }
                                        tracker.forward = forward
                                        tracker.lastIndex = index
                                        val target = stateRef.state as Bounds
                                        // Read the constraints without recording the read in the current snapshot.
                                        val snapshot = Snapshots.current()
                                        val readObserver = snapshot?.readObserver()
                                        val previous = Snapshots.enter(snapshot)
                                        val constraints: Long
                                        try {
                                            constraints = (target.layoutInfoState.value as LazyLayoutInfo).constraints
                                        } finally {
                                            Snapshots.restore(snapshot, previous, readObserver)
                                        }
                                        // The new handle is kept so later calls can cancel it or
                                        // mark it urgent.
                                        tracker.handle = target.prefetchState.schedule(index, constraints, true, null)
                                    }
                                    // Urgent when the scroll just made exceeds the hidden part of
                                    // the edge item. For example, the last item ending 20 px past
                                    // the viewport with scrolled -30 gives 20 < 30.
                                    if (forward) {
                                        val last = Lists.lastItem(items) as MeasuredItem
                                        val afterPadding = info.afterContentPadding
                                        // The viewport extent is taken from the low 32 bits of
                                        // viewportSize(), and the after padding and end spacing
                                        // are included.
                                        if (last.offset + last.size + afterPadding - (info.viewportSize() and 0xffffffffL).toInt() - info.endSpacing < -scrolled) {
                                            val handle = tracker.handle as PrefetchHandle?
                                            handle?.markUrgent()
                                        }
                                    } else {
                                        val first = Lists.firstItem(items) as MeasuredItem
                                        // Backward: the hidden part before the start is
                                        // viewportStartOffset minus the first item's offset.
                                        if (info.viewportStartOffset - first.offset < scrolled) {
                                            val handle = tracker.handle as PrefetchHandle?
                                            handle?.markUrgent()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // As in case 3, a leftover above half a pixel is taken out of delta and
                    // cleared, so only the used part is reported.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll
                        state.pendingScroll = 0f
                    }
                    consumed = delta
                }
                return -consumed
            }
            22 -> {
                val keyer = captured as Keyer
                val prefs = p1 as PreferenceStore
                val countKey = Keyer.countKey
                var count: Long = 0
                // Only Set-valued entries are examined, so the Long under countKey is left for the
                // final step.
                for (entry in prefs.asMap().entries) {
                    if (entry.value is Set<*>) {
                        val storageKey = entry.key as PreferenceEntry
                        val dayGroups = entry.value as Set<*>
                        val dayKey = keyer.dayKey(System.currentTimeMillis())
                        // A set that contains today's day key is replaced by an unmodifiable set
                        // holding just that key and is counted; any other set entry is removed.
                        if (dayGroups.contains(dayKey)) {
                            val kept = HashSet<Any>(1)
                            val element = Objects.requireNonNull<Any>(dayKey)
                            if (!kept.add(element)) {
                                throw IllegalArgumentException("duplicate element: $element")
                            }
                            prefs.set(storageKey, Collections.unmodifiableSet(kept))
                            count += 1L
                            continue
                        }
                        prefs.remove(storageKey)
                    }
                }
                // The stored count equals the number of sets kept, and a count of zero removes the
                // key.
                if (count == 0L) {
                    prefs.remove(countKey)
                } else {
                    prefs.set(countKey, count)
                }
                return null
            }
            23 -> {
                val serializer = captured as ObjectSerializer
                val builder = p1 as SerialBuilder
                // Copies the serializer's annotations onto the builder.
                builder.annotations = serializer.annotations
                return Unit
            }

            24 -> {
                val drawable = captured as Drawable
                val d = p1 as DrawContext
                val canvas = d.context().canvas()
                // The size packs two float bit patterns, width in the high 32 bits and height in
                // the low 32 bits, each truncated, for example 100.7 to 100.
                val width = java.lang.Float.intBitsToFloat((d.size() shr 32).toInt()).toInt()
                val height = java.lang.Float.intBitsToFloat((d.size() and 0xFFFFFFFFL).toInt()).toInt()
                // Bounds start at the origin, so the drawable fills the whole draw area.
                drawable.setBounds(0, 0, width, height)
                drawable.draw(Canvases.nativeCanvas(canvas))
                return Unit
            }
            25 -> {
                val node = captured as MenuNode
                val scope = p1 as MenuScope
                // Calls the node's onUpdate with the scope and the value of Locals.localKey read
                // from the node.
                node.onUpdate.invoke(scope, NodeLocals.currentValueOf(node, Locals.localKey))
                return Unit
            }

            26 -> {
                val scope = captured as MenuScope
                (p1 as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(scope)
                return Unit
            }
            27 -> {
                val target = captured as SwitchLambda
                val node = p1 as TraversableNode?
                if (node !is TextContextMenuDataNode) {
                    // Any other node type, or a null node, throws instead of being skipped.
                    throw java.lang.IllegalStateException(
                        "TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode."
                    )
                }
                // Passes the node's menu data to the captured SwitchLambda, then returns true.
                target.invoke(node.menuData)
                return true
            }
            28 -> {
                // Reads saveCheck from the holder on every call; a null check allows every value,
                // as in case 8.
                val check = (captured as SaveableHolder).saveCheck
                return check?.canSave(p1) ?: true
            }
            else -> {
                val store = captured as StoreScope
                val connection = store.connection
                val cause = p1 as Throwable?
                if (cause != null) {
                    store.events.post(Failure(cause))
                }
                // Only an initialized connection is closed; an uninitialized one is left as it is.
                if (connection.isInitialized()) {
                    (connection.value as Connection).close()
                }
                return Unit
            }
        }
    }
}
