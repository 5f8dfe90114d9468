/*
 * Implements a single two-argument function whose behaviour is picked by id5 in one when
 * expression, with every id outside 0..28 falling through to the final branch. Some branches act
 * as fold steps: p1 is the running accumulator, p2 is the next coroutine context element, and the
 * branch returns the new accumulator. Other branches save state: they read a state object from p2
 * and return a list, a bundle or null. The remaining branches are composable bodies that take a
 * composer in p1 and change flags in p2 and return Unit. No state is kept between calls, and each
 * branch casts its arguments, so passing the wrong types throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.os.Bundle

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove

import app.bundles.BundleFactory

import app.concurrent.ContextElement
import app.concurrent.ExceptionalResult

import app.datastore.UpdateMessage

import compose.layout.DefaultsHolder

import app.focus.FocusHandle

import app.callbacks.Orientation

import app.indicators.Indicators

import app.layout.MeasureNode

import app.lists.Lists

import app.navigation.NavigationHostImpl

import app.pager.PagerLayoutState

import app.picker.DualPickerState
import app.picker.RangePickerState

import app.runtime.ComposerDefaults
import app.runtime.CompositionDriver
import app.runtime.IntValueHolder

import app.callbacks2.ParamsHolder

import app.screens.ScreenLambdas

import app.scroll.DualScrollState

import app.settings.SettingsSection

import app.state.SaveableHolder
import app.state.StateRegistry

import ui.theme.colors.ThemeDefaults

import app.threadstate.ArrayAccumulator

import app.util.BundleUtils

import app.widgets.SelectionState
import app.widgets.TextLabel
import app.widgets.ValueFieldState

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import java.util.concurrent.CancellationException

/**
 * Two-argument callbacks selected by [id5]: state savers, coroutine context folds
 * and composable bodies.
 */
class FlowSource(val id5: Int) : (Any?, Any?) -> Any? {

    /**
     * Dispatches on id5 on every call; the argument types a branch needs are fixed only by its
     * casts, so callers must pair each id with matching arguments.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id5) {
            0 -> (p1 as MeasureNode).minIntrinsicWidth(p2 as Int)
            1 -> (p1 as MeasureNode).maxIntrinsicWidth(p2 as Int)
            2 -> (p1 as MeasureNode).minIntrinsicHeight(p2 as Int)
            // Used as an increment step, for example 4 becomes 5.
            3 -> (p1 as Int) + 1
            4 -> {
                val state = p2 as DualScrollState
                Lists.of(
                    arrayOf<Any?>(
                        (state.positions.first as IntValueHolder).intValue(),
                        (state.positions.second as IntValueHolder).intValue(),
                    )
                )
            }
            // Tracing p1: 0 gives the element itself, 3 gives 4, and a non-Int p1 (null or an
            // element) counts as 1, giving 2.
            5 -> {
                // Counts thread context elements; a zero count is replaced by the element itself.
                val element = p2 as CoroutineContext.Element
                if (element is ContextElement) {
                    val count = (p1 as? Int) ?: 1
                    if (count == 0) element else count + 1
                } else {
                    // Elements that are not ContextElement leave the accumulator unchanged.
                    p1
                }
            }
            // Keeps the first ContextElement already found; otherwise takes p2 if it is one, else
            // null.
            6 -> {
                val found = p1 as ContextElement?
                found ?: (p2 as? ContextElement)
            }
            // Each ContextElement installs its value for the current thread, and the value it
            // replaced is recorded so it can be restored later.
            7 -> {
                val state = p1 as ArrayAccumulator
                val element = p2 as CoroutineContext.Element
                if (element is ContextElement) {
                    val oldState = element.updateThreadContext(state.context)
                    // The old value and the element go into the same index of values and elements,
                    // so the two arrays stay parallel; both must have room for every
                    // ContextElement folded, or the writes go out of bounds.
                    val index = state.index
                    state.values[index] = oldState
                    state.index = index + 1
                    state.elements[index] = element
                }
                state
            }
            8 -> {
                val values = (p2 as ParamsHolder).performSave()
                // An empty save result becomes null, so nothing is stored for this holder.
                if (values.isEmpty()) null else values
            }
            9 -> {
                val layout = p2 as PagerLayoutState
                // Saves the current page and a flag that is true only for vertical orientation, in
                // that order.
                Lists.of(
                    arrayOf<Any?>(
                        layout.pageState.intValue(),
                        (layout.orientationState.value as Orientation) == Orientation.Vertical,
                    )
                )
            }
            10 -> {
                val host = p2 as NavigationHostImpl
                val state = host.state
                val backStackStates = state.backStackStates
                val backStack = state.backStack
                val backStackMap = state.backStackMap
                val navigatorNames = ArrayList<String>()
                val navigatorState = BundleFactory.bundleOf()
                for ((_, navigator) in state.navigatorProvider.navigators.toMap()) {
                    // Navigators contribute no saved state; each is only required to be non-null.
                    navigator.javaClass
                }
                // saved stays null until some section has data, so a host with nothing to save
                // returns null rather than an empty bundle; each later section creates it only if
                // it is still null.
                var saved: Bundle? = null
                if (navigatorNames.isNotEmpty()) {
                    saved = BundleFactory.bundleOf()
                    BundleUtils.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames)
                    BundleUtils.putBundle(saved, "android-support-nav:controller:navigatorState", navigatorState)
                }
                if (backStack.isNotEmpty()) {
                    if (saved == null) {
                        saved = BundleFactory.bundleOf()
                    }
                    val entries = ArrayList<Bundle>()
                    // Each entry becomes a bundle with its id, destination id, arguments and
                    // freshly performed saved state, and the bundles are stored in back-stack
                    // order.
                    for (entry in backStack) {
                        val destinationId = entry.destination.impl.id
                        val entryId = entry.entryId
                        val entryState = entry.state
                        var args = entryState.arguments()
                        val savedState = BundleFactory.bundleOf()
                        entryState.savedStateController.performSave(savedState)
                        val entryBundle = BundleFactory.bundleOf()
                        BundleUtils.putString(entryBundle, "nav-entry-state:id", entryId)
                        entryBundle.putInt("nav-entry-state:destination-id", destinationId)
                        // Missing arguments are stored as an empty bundle, so the args key is
                        // always present.
                        if (args == null) {
                            args = BundleFactory.bundleOf()
                        }
                        BundleUtils.putBundle(entryBundle, "nav-entry-state:args", args)
                        BundleUtils.putBundle(entryBundle, "nav-entry-state:saved-state", savedState)
                        entries.add(entryBundle)
                    }
                    saved.putParcelableArrayList("android-support-nav:controller:backStack", entries)
                }
                if (backStackMap.isNotEmpty()) {
                    if (saved == null) {
                        saved = BundleFactory.bundleOf()
                    }
                    // destinationIds and ids are filled in the same iteration order and share
                    // index i, so position k in one list matches position k in the other.
                    val destinationIds = IntArray(backStackMap.size)
                    val ids = ArrayList<String>()
                    var i = 0
                    for ((destinationId, id) in backStackMap) {
                        destinationIds[i] = destinationId
                        // A null id is stored as an empty string so the string list keeps the same
                        // length as the id array.
                        ids.add(id ?: "")
                        i++
                    }
                    saved.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds)
                    BundleUtils.putStringList(saved, "android-support-nav:controller:backStackIds", ids)
                }
                if (backStackStates.isNotEmpty()) {
                    if (saved == null) {
                        saved = BundleFactory.bundleOf()
                    }
                    val stateIds = ArrayList<String>()
                    // Each saved stack is stored under its own key that ends with its id, and the
                    // list of ids written after the loop lets a reader find those keys.
                    for ((id, states) in backStackStates) {
                        stateIds.add(id)
                        val stateBundles = ArrayList<Bundle>()
                        for (savedEntry in states) {
                            val record = savedEntry.state
                            val entryBundle = BundleFactory.bundleOf()
                            BundleUtils.putString(entryBundle, "nav-entry-state:id", record.id as String)
                            entryBundle.putInt("nav-entry-state:destination-id", record.destinationId)
                            var args = record.args as Bundle?
                            if (args == null) {
                                args = BundleFactory.bundleOf()
                            }
                            BundleUtils.putBundle(entryBundle, "nav-entry-state:args", args)
                            // Unlike args, a null saved state is passed through as null rather
                            // than replaced with an empty bundle.
                            BundleUtils.putBundle(entryBundle, "nav-entry-state:saved-state", record.savedState as Bundle?)
                            stateBundles.add(entryBundle)
                        }
                        saved.putParcelableArrayList("android-support-nav:controller:backStackStates:$id", stateBundles)
                    }
                    BundleUtils.putStringList(saved, "android-support-nav:controller:backStackStates", stateIds)
                }
                // The flag is written only when true; when it is absent, it reads as false.
                if (host.deepLinkHandled) {
                    if (saved == null) {
                        saved = BundleFactory.bundleOf()
                    }
                    saved.putBoolean("android-support-nav:controller:deepLinkHandled", host.deepLinkHandled)
                }
                saved
            }
            // Joins elements into a comma list: starting from an empty string, element A gives
            // "A", then B gives "A, B".
            11 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            12 -> {
                // Adds the element to the context, keeping the continuation interceptor last.
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var result: CoroutineContext = element
                // Removing the element's key first means an element with the same key replaces the
                // old one instead of appearing twice.
                val removed = acc.minusKey(element.key)
                // When nothing is left, the element alone is the result.
                if (removed !== EmptyCoroutineContext) {
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        result = CombinedContext(removed, element)
                    } else {
                        // Example: acc holds Job and a dispatcher, element is a name; left is Job,
                        // so the result is ((Job, name), dispatcher), and the interceptor stays
                        // outermost.
                        val left = removed.minusKey(ContinuationInterceptor)
                        result = if (left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
                result
            }
            // Returns half of p2, for example 10f gives 5f; p1 is ignored.
            13 -> (p2 as Float) * 0.5f
            14, 19 -> {
                val composer = p1 as CompositionDriver
                val changed = p2 as Int
                // The composable branches share this check: changed 1 passes (1, true) and changed
                // 2 passes (0, false); when shouldExecute is false, skipToGroupEnd is called and
                // nothing is emitted.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    BundleFactory.icon(Icons.Filled.Remove, "Remove", null, ThemeDefaults.colors.primary, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = p1 as CompositionDriver
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextLabel.text("Search", null, ThemeDefaults.colors.primary, 0L, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16, 20 -> {
                val composer = p1 as CompositionDriver
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    BundleFactory.icon(Icons.Filled.Add, "Add", null, ThemeDefaults.colors.primary, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Has no content; it only decides whether to skip its group.
            17 -> {
                val composer = p1 as CompositionDriver
                val changed = p2 as Int
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val composer = p1 as CompositionDriver
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Remembered across recompositions; not otherwise used here.
                    var remembered = composer.rememberedValue()
                    // The FocusHandle is created only when the slot holds the empty marker, so
                    // later recompositions reuse the same instance.
                    if (remembered === ComposerDefaults.empty) {
                        remembered = FocusHandle()
                        composer.updateRememberedValue(remembered)
                    }
                    SettingsSection.render(null, false, null, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val picker = p2 as RangePickerState
                // Saves the start value and the end value as a two-item list, start first.
                BundleUtils.listOfAll(arrayOf(picker.startValue(), picker.endValue()))
            }
            22 -> {
                val picker = p2 as DualPickerState
                Lists.of(arrayOf<Any?>(picker.startState.intValue(), picker.endState.intValue()))
            }
            23 -> BundleUtils.listOfOne((p2 as ValueFieldState).valueState.intValue())
            24 -> {
                val selection = p2 as SelectionState
                // Saves three items in a fixed order: index, current value, initial value.
                Lists.of(arrayOf<Any?>(selection.indexState.intValue(), selection.currentValue(), selection.initial))
            }
            25 -> {
                val holder = p2 as SaveableHolder
                val savedStates = holder.savedStates
                val registries = holder.registries
                val keys = registries.keys
                val values = registries.values
                val metadata = registries.metadata
                // metadata holds one control word per group of eight slots; lastIndex is the last
                // group that gets scanned, and a negative value means there are no groups to scan.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // Skip groups whose control bytes are all empty or deleted.
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // For groups before lastIndex this gives 8; for the group equal to
                            // lastIndex it gives 7. For example, with lastIndex 2, group 1 yields
                            // 8 and group 2 yields 7.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A slot is occupied when the low byte of its control word is
                                // below 128; the word is shifted right by 8 after each slot so the
                                // next slot's byte moves into place.
                                if ((slots and 0xffL) < 128L) {
                                    // The slot maps to its entry as group times eight plus slot,
                                    // so group 2, slot 3 reads index 19 of keys and values.
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    val registryValues = (values[index] as StateRegistry).performSave()
                                    // A registry that saves nothing has its old entry removed, so
                                    // stale data for that key does not survive.
                                    if (registryValues.isEmpty()) {
                                        savedStates.remove(key)
                                    } else {
                                        savedStates[key] = registryValues
                                    }
                                }
                                slots = slots shr 8
                            }
                            // A short count marks the final group, which ends the scan early.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                // Returns null instead of an empty map, matching the other saver branches.
                if (savedStates.isEmpty()) null else savedStates
            }
            // Returns p2 unchanged and ignores p1.
            26 -> p2
            27 -> {
                val message = p1 as UpdateMessage
                val cause = p2 as Throwable?
                val ack = message.ack
                // A null cause is replaced by a CancellationException, so the acknowledgement is
                // always completed with a failure and never left pending.
                val failure = cause
                    ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                ack.makeCompleting(ExceptionalResult(failure, false))
                Unit
            }
            28 -> {
                val content = ScreenLambdas.content
                val composer = p1 as CompositionDriver
                val changed = p2 as Int
                // The shared content lambda is invoked only when the group is not skipped, with
                // DefaultsHolder.instance as its first argument.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.invoke(DefaultsHolder.instance, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Every id not matched above, including negative ids and ids past 28, renders a
                // circular indicator with default arguments.
                val composer = p1 as CompositionDriver
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    Indicators.circular(null, null, 0.0f, 0L, null, null, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
