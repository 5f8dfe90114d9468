package app.contextmenu

import actions.ActionLambda
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import androidx.wear.compose.material.MaterialTheme
import buttons.Buttons
import callbacks.ContextCallback
import callbacks.StateContent
import chips.StatusChips
import com.lanravo.weekdayutccomp.activity.CustomGoalActivity
import com.lanravo.weekdayutccomp.activity.PickActivityActivity
import com.lanravo.weekdayutccomp.activity.PickDateActivity
import com.lanravo.weekdayutccomp.activity.PickTimeActivity
import coroutines.CoroutineScope
import device.DeviceInfo
import drag.DragState
import graphics.ColorPalette
import graphics.ShapeDefaults
import input.OffsetMapping
import jobs.ClassificationJob
import kotlin.jvm.internal.Ref
import app.collect2.ComposableLambda
import app.collect2.ComposableLambdaKt
import lambdas.RememberManager
import layouts.Arrangements
import layouts.ColumnScopeImpl
import layouts.Columns
import layouts.ContentScope
import layouts.Padding
import layouts.ScopedContentLambda
import lazylayout.LazyItemFactory
import lazylayout.MeasureScopeImpl
import lazylayout.ScopedMeasurePolicy
import material.ButtonStyles
import material.ColorSchemes
import material.Layouts
import material.ScreenContainers
import menu.ContextMenuBuilder
import menuitems.MenuItemColors
import menuitems.MenuItemScope
import menuitems.TextClassificationItem
import menuui.IconPainter
import menuui.MenuItems
import navigation.NavigationState
import navstate.NavEntry
import nodes.NodeHelpers
import pages.PageEntry
import pickers.PickerScreens
import platform.AndroidLocals
import prefs.WatchPreferences
import preview.PreviewModel
import providers.Providers
import runtime.Composer
import runtime.ComposerConstants
import runtime.MutableState
import runtime.NodeLifecycleCallback
import runtime.RecomposeScope
import runtime.RememberObserverHolder
import runtime.ReusableObserver
import runtime.RuntimeHelpers
import runtime.SlotTableOps
import runtime.SlotWriter
import screens.CustomGoalScreen
import screens.MainScreen
import screens.PickActivityScreen
import screens.ScreenState
import selection.ClassificationResult
import selection.TextFieldSelection
import selection.TextToolbarLocals
import state.ProvidedState
import subcompose.ContentMeasurePolicy
import subcompose.SubcomposeScope
import text.TextRange
import text.TextRanges
import text.TextStyle
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import ui.Modifier
import uinode.UiNodeSetters
import units.Constraints
import app.complication.MainViewModel
import wearui.ContentLists
import wearui.SlotLayouts
import wearui.TextStyles
import wearui.Typography
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * This is a single two-argument function whose behaviour is chosen by kind. first and second are
 * the values captured at construction, and p1 and p2 are the call arguments. Each branch casts
 * them to fixed types, so a kind paired with the wrong values throws ClassCastException.
 */
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * The Int parameter is ignored, and the arguments are reordered into kind, first, second.
     */
    constructor(first: Any?, unused: Int, kind: Int, second: Any?) : this(kind, first, second)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val rectangle = ShapeDefaults.rectangle
        val empty = ComposerConstants.empty
        val modifierBase = EmptyModifier.instance
        return when (kind) {
            0 -> {
                (first as ContextMenuScope).Render(
                    second as ContextMenuColors,
                    p1 as Composer,
                    RuntimeHelpers.updateChangedFlags(1),
                )
                Unit
            }
            1 -> {
                val policy = first as ContentMeasurePolicy
                val content = second as ComposableLambda
                val scope = p1 as SubcomposeScope
                val constraints = p2 as Constraints
                val boxScope = androidx.compose.foundation.layout.b_2(scope, constraints.value)
                val slotContent = ScopedContentLambda(0, content, boxScope)
                policy.measure(
                    scope,
                    scope.subcompose(Unit, ComposableLambda(-431986394, slotContent, true)),
                    constraints.value,
                )
            }
            2 -> {
                val itemFactory = first as LazyItemFactory
                val measurePolicy = second as ScopedMeasurePolicy
                val scope = p1 as SubcomposeScope
                val constraints = p2 as Constraints
                // The item factory and subcompose scope are wrapped into one measure scope for the
                // policy.
                measurePolicy.measure(MeasureScopeImpl(itemFactory, scope), constraints.value)
            }
            3 -> {
                val manager = first as RememberManager
                val writer = second as SlotWriter
                val slotIndex = p1 as Int
                // Node lifecycle callbacks are queued for release. Remember observers whose
                // wrapped value is not a ReusableObserver have their slot removed before they are
                // forgotten, while reusable ones stay in place. Recompose scopes have their slot
                // removed and are then released. Any other value is left untouched.
                if (p2 is NodeLifecycleCallback) {
                    manager.releasedNodes.add(p2)
                } else if (p2 is RememberObserverHolder) {
                    if (p2.wrapped !is ReusableObserver) {
                        SlotTableOps.removeSlot(writer, slotIndex, p2)
                        manager.forget(p2)
                    }
                } else if (p2 is RecomposeScope) {
                    SlotTableOps.removeSlot(writer, slotIndex, p2)
                    p2.release()
                }
                Unit
            }
            4 -> {
                Providers.provide(
                    first as ProvidedState,
                    second as ComposableLambda,
                    p1 as Composer,
                    RuntimeHelpers.updateChangedFlags(1),
                )
                Unit
            }
            5 -> {
                val dragState = first as DragState
                // The ref is shared with the caller, which reads the last reported position from
                // it.
                val lastPosition = second as Ref.FloatRef
                val position = p1 as Float
                val velocity = p2 as Float
                // lastPosition mirrors the position just written, so the caller's ref holds the
                // latest value once the drag ends.
                dragState.position.value = position
                lastPosition.element = position
                // Velocity is written after position, with no clamping.
                dragState.velocity.setFloatValue(velocity)
                Unit
            }
            6 -> {
                val viewModel = first as MainViewModel
                val activity = second as CustomGoalActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits of changed decide skipping. A value of 2 (for example changed =
                // 6, binary 110) passes false, which lets the composer jump to the group end
                // instead of running the screen.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    CustomGoalScreen.content(viewModel, activity, activity, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val viewModel = first as MainViewModel
                val activity = second as PickActivityActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    PickActivityScreen.content(viewModel, activity, activity, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val viewModel = first as MainViewModel
                val activity = second as PickDateActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val context = composer.consume(AndroidLocals.localContext) as Context
                    // The stored date is read from the collected preferences on every
                    // recomposition.
                    val dateMillis = (RuntimeHelpers.collectAsState(viewModel.preferences, composer).value as WatchPreferences).dateMillis
                    val modifier = androidx.compose.foundation.a_2.a(modifierBase, ColorPalette.backgroundColor, rectangle)
                    // Dates before tomorrow are outside the picker's range.
                    val minDate = LocalDate.now().plusDays(1L)
                    // A stored date that is not in the future falls back to tomorrow
                    val initialDate = if (dateMillis <= System.currentTimeMillis()) {
                        LocalDate.now().plusDays(1L)
                    } else {
                        // Future dates are converted in the system default zone, so the same
                        // millis can give a different day in another zone.
                        Instant.ofEpochMilli(dateMillis).atZone(ZoneId.systemDefault()).toLocalDate()
                    }
                    // The remembered callback is rebuilt when viewModel, context or activity
                    // changed, or on first composition when the slot holds the empty marker. This
                    // uses non-short-circuit `or`, so all three changed() calls run on every pass
                    // and the slot order stays stable.
                    val inputsChanged = composer.changed(viewModel) or composer.changed(context) or composer.changed(activity)
                    var onDatePicked = composer.rememberedValue()
                    if (inputsChanged || onDatePicked === empty) {
                        onDatePicked = ContextCallback(viewModel, context, activity, 13)
                        composer.updateRememberedValue(onDatePicked)
                    }
                    @Suppress("UNCHECKED_CAST")
                    PickerScreens.datePicker(onDatePicked as (LocalDate) -> Unit, modifier, initialDate, minDate, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val viewModel = first as MainViewModel
                val activity = second as PickTimeActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val context = composer.consume(AndroidLocals.localContext) as Context
                    // The time picker always starts at 00:00:00; no stored time is read here.
                    val midnight = LocalTime.of(0, 0, 0)
                    val modifier = androidx.compose.foundation.a_2.a(modifierBase, ColorPalette.backgroundColor, rectangle)
                    val inputsChanged = composer.changed(viewModel) or composer.changed(context) or composer.changed(activity)
                    var onTimePicked = composer.rememberedValue()
                    if (inputsChanged || onTimePicked === empty) {
                        onTimePicked = ContextCallback(viewModel, context, activity, 14)
                        composer.updateRememberedValue(onTimePicked)
                    }
                    @Suppress("UNCHECKED_CAST")
                    PickerScreens.timePicker(onTimePicked as (LocalTime) -> Unit, modifier, midnight, composer, 3120)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                MainScreen.content(
                    first as MainViewModel,
                    second as Context,
                    p1 as Composer,
                    RuntimeHelpers.updateChangedFlags(1),
                )
                Unit
            }
            11 -> {
                MenuItems.item(
                    first as MenuItemScope,
                    second as MenuItemColors,
                    p1 as Composer,
                    RuntimeHelpers.updateChangedFlags(1),
                )
                Unit
            }
            12 -> {
                (first as IconPainter).draw(
                    second as Drawable,
                    p1 as Composer,
                    RuntimeHelpers.updateChangedFlags(49),
                )
                Unit
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val content = first as Function3<ContentScope, Composer, Int, Unit>
                val scope = second as ContentScope
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val content = first as ComposableLambda
                val scope = second as ContentScope
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.call(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val padding = first as Padding
                val content = second as ComposableLambda
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Emits a column layout node holding the content
                    val modifier = androidx.compose.foundation.layout.c_2.i(modifierBase, padding)
                    val measurePolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val factory = UiNodeSetters.constructor
                    // startReusableNode must be paired with the end(true) below. A node is created
                    // only while inserting; otherwise the existing node is reused and its setters
                    // update it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    RuntimeHelpers.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The composite key hash is written only on insert or when the remembered
                    // value differs from the current hash, which avoids redundant writes on
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.set(composer, materialized, UiNodeSetters.setModifier)
                    // The column's content is emitted inside the node, before end(true) closes it.
                    content.call(ColumnScopeImpl.instance, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                SlotLayouts.layout(
                    first as ComposableLambda,
                    second as ComposableLambda,
                    p1 as Composer,
                    RuntimeHelpers.updateChangedFlags(1),
                )
                Unit
            }
            17 -> {
                val typography = first as Typography
                val content = second as ComposableLambda
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextStyles.provide(typography.body, content, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                ContentLists.list(
                    first as ComposableLambda,
                    second as Function3<Any?, Composer, Int, Unit>,
                    p1 as Composer,
                    RuntimeHelpers.updateChangedFlags(7),
                )
                Unit
            }
            19 -> {
                TextStyles.provide(
                    first as TextStyle,
                    second as ComposableLambda,
                    p1 as Composer,
                    RuntimeHelpers.updateChangedFlags(1),
                )
                Unit
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                PickerScreens.optionRow(
                    first as ScreenState,
                    second as () -> Unit,
                    p1 as Composer,
                    RuntimeHelpers.updateChangedFlags(1),
                )
                Unit
            }
            21 -> {
                val viewModel = first as MainViewModel
                val state = second as MutableState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val defaultSize = ButtonStyles.defaultSize
                    val background = MaterialTheme.a(composer).f
                    val colors = ButtonStyles.colors(background, ColorSchemes.contentColorFor(background, composer), 0L, composer, 0, 12)
                    val viewModelChanged = composer.changed(viewModel)
                    var onClick = composer.rememberedValue()
                    // The click callback is rebuilt only when viewModel changed or nothing has
                    // been stored yet.
                    if (viewModelChanged || onClick === empty) {
                        onClick = ActionLambda(28, viewModel, state)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    Buttons.button(onClick as () -> Unit, null, false, colors, null, null, PickerScreens.buttonContent, composer, 12582912, 118)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                PickerScreens.styledText(
                    first as TextStyle,
                    second as Modifier,
                    p1 as Composer,
                    RuntimeHelpers.updateChangedFlags(1),
                )
                Unit
            }
            23 -> {
                val device = first as DeviceInfo
                @Suppress("UNCHECKED_CAST")
                val onClick = second as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The horizontal padding here is 18.
                    val modifier = androidx.compose.foundation.layout.c_2.k(modifierBase, 18f, 0.0f, 2)
                    StatusChips.chip(
                        if (device.connected) "Connected" else "Disconnected",
                        device.title,
                        ComposableLambdaKt.rememberComposableLambda(-368183325, StateContent(device, 9), composer),
                        onClick,
                        modifier,
                        composer,
                        24960,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                ScreenContainers.content(
                    first as PreviewModel,
                    second as NavigationState,
                    p1 as Composer,
                    RuntimeHelpers.updateChangedFlags(1),
                )
                Unit
            }
            25 -> {
                Layouts.container(
                    first as Modifier,
                    second as ComposableLambda,
                    p1 as Composer,
                    RuntimeHelpers.updateChangedFlags(49),
                )
                Unit
            }
            26 -> {
                val selection = first as TextFieldSelection
                val scope = second as CoroutineScope
                val builder = p1 as ContextMenuBuilder
                val context = p2 as Context
                // The editable state is read as a Boolean and passed through to the text actions.
                val editable = selection.editableState.value as Boolean
                val annotatedText = selection.currentText()
                var classification: TextClassification? = null
                val selectedText = annotatedText?.text
                val range = selection.selectionRange
                // Maps the selection into transformed text offsets
                val transformedRange = if (range != null) {
                    // The range is packed as start in the high 32 bits and end in the low 32 bits.
                    // For example, (3 shl 32) or 7 gives start 3 and end 7, and each end is then
                    // mapped through the offset mapping into transformed text.
                    val packed = range.packedValue
                    val mapping: OffsetMapping = selection.offsetMapping
                    val mappedRange = TextRanges.of(
                        mapping.originalToTransformed((packed shr 32).toInt()),
                        mapping.originalToTransformed((packed and 0xffffffffL).toInt()),
                    )
                    TextRange(mappedRange)
                } else {
                    null
                }
                val classifier = selection.classifier
                // One builder callback supplies the default items. It is invoked exactly once on
                // every path through this branch.
                val defaultItems = ContextCallback(selection, scope, context, 28)
                val textToolbar = TextToolbarLocals.local
                // Classification is attempted only on API 28 or newer, with selected text, a
                // mapped range and a classifier. If any of these is missing, the branch below adds
                // the default items only.
                if (Build.VERSION.SDK_INT >= 28 && selectedText != null && transformedRange != null && classifier != null) {
                    val packedRange = transformedRange.packedValue
                    val classifierContext = classifier.context
                    val job: ClassificationJob = classifier.job
                    // A pending classification is only reused while its job is still active and
                    // its range and text match the current selection. The job is cancelled either
                    // way, and a stale or missing result leaves classification null.
                    if (job.isActive()) {
                        val result = classifier.result.value as ClassificationResult?
                        classification = if (result != null && TextRange.rangesEqual(packedRange, result.range) && selectedText == result.text) {
                            result.classification
                        } else {
                            null
                        }
                        job.cancel(null)
                    }
                    if (classification == null) {
                        defaultItems.invoke(builder)
                    } else {
                        // Menu order is the primary action (index 0) first. If there are no
                        // actions, a single item at index -1 is added, but only when it has an
                        // icon or label and an intent or click listener. The default items come
                        // next and the remaining actions follow.
                        if (!classification.actions.isEmpty()) {
                            builder.items.add(TextClassificationItem(classifierContext, classification, 0))
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                            (classification.intent != null || classification.onClickListener != null)
                        ) {
                            builder.items.add(TextClassificationItem(classifierContext, classification, -1))
                        }
                        defaultItems.invoke(builder)
                        // Index 0 is skipped here because it was already added ahead of the
                        // default items.
                        classification.actions.forEachIndexed { index, _ ->
                            if (index > 0) {
                                builder.items.add(TextClassificationItem(classifierContext, classification, index))
                            }
                        }
                    }
                    // Extra text actions always come last, after the classification and default
                    // items.
                    TextActions.addItems(builder, context, editable, selectedText, transformedRange.packedValue)
                } else {
                    // Text actions are appended only when both the selected text and the mapped
                    // range exist.
                    defaultItems.invoke(builder)
                    if (selectedText != null && transformedRange != null) {
                        TextActions.addItems(builder, context, editable, selectedText, transformedRange.packedValue)
                    }
                }
                Unit
            }
            else -> {
                // Every kind outside 0 to 26 lands here, including unknown values.
                val page = first as PageEntry
                val entry = second as NavEntry
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    page.content.call(entry, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
