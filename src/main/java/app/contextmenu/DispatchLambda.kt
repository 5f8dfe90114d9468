/*
 * Implements one two-argument function object whose behaviour is chosen by kind. Each branch casts
 * the captured first and second values and the call's arguments to the types it needs. p1 is
 * always the Compose Composer, and where it is read, p2 is its changed-flags Int. Kinds 4 and 19
 * wrap a composable lambda in a provided value or text style, kinds 6 to 9 show the goal,
 * activity, date and time screens for a MainViewModel and its activity, and kind 15 emits a padded
 * column node. Any other kind does nothing, and every branch returns Unit.
 */
@file:OptIn(InternalComposeApi::class)

package app.contextmenu

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import app.config2.ComplicationConfig
import callbacks.ContextCallback
import com.lanravo.weekdayutccomp.activity.CustomGoalActivity
import com.lanravo.weekdayutccomp.activity.PickActivityActivity
import com.lanravo.weekdayutccomp.activity.PickDateActivity
import com.lanravo.weekdayutccomp.activity.PickTimeActivity
import layouts.ColumnScopeImpl
import layouts.Columns
import pickers.PickerScreens
import providers.Providers
import runtime.RuntimeHelpers
import screens.CustomGoalScreen
import screens.PickActivityScreen
import uinode.UiNodeSetters
import app.complication.MainViewModel
import wearui.TextStyles
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * A mismatched cast throws ClassCastException, so callers must pair each kind with first and
 * second values of the types its branch expects; for example, kind 6 needs a MainViewModel and a
 * CustomGoalActivity.
 */
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * Takes the same values in another order and ignores unused, so DispatchLambda(a, 0, 6, b)
     * builds the same object as DispatchLambda(6, a, b).
     */
    constructor(first: Any?, unused: Int, kind: Int, second: Any?) : this(kind, first, second)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val rectangle = RectangleShape
        // Composer.Empty is the sentinel that rememberedValue() returns when nothing is stored
        // yet; the date and time branches compare against it.
        val empty = Composer.Empty
        val modifierBase = Modifier
        return when (kind) {
            4 -> {
                // Wraps the content lambda so that it composes with the given ProvidedValue in
                // effect, using the same composer.
                Providers.provide(
                    first as ProvidedValue<*>,
                    second as ComposableLambda,
                    p1 as Composer,
                    RuntimeHelpers.updateChangedFlags(1),
                )
                Unit
            }
            6 -> {
                val viewModel = first as MainViewModel
                val activity = second as CustomGoalActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping; changed = 2 passes parametersChanged = false so the group may be
                // skipped, while changed = 0 or 3 passes true.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    CustomGoalScreen.content(viewModel, activity, activity, composer, 0)
                } else {
                    // Skipping keeps the output from the previous composition of this group
                    // unchanged.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val viewModel = first as MainViewModel
                val activity = second as PickActivityActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same skip logic as kind 6, with the activity-picking screen in place of the
                    // goal screen.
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
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val context = composer.consume(LocalContext) as Context
                    // Reading the view model's state through collectAsState makes this branch
                    // recompose whenever the stored ComplicationConfig changes.
                    val dateMillis = (RuntimeHelpers.collectAsState(viewModel.state, composer).value as ComplicationConfig).dateMillis
                    val modifier = modifierBase.background(Color.Black, rectangle)
                    // Tomorrow is passed to the picker as its lower bound.
                    val minDate = LocalDate.now().plusDays(1L)
                    // A stored date that is not in the future falls back to tomorrow
                    val initialDate = if (dateMillis <= System.currentTimeMillis()) {
                        LocalDate.now().plusDays(1L)
                    } else {
                        // A future value, such as one day after now, is converted through the
                        // device's default zone to its local calendar date.
                        Instant.ofEpochMilli(dateMillis).atZone(ZoneId.systemDefault()).toLocalDate()
                    }
                    // Uses the non-short-circuit or so that all three changed() calls run on every
                    // composition; skipping one would shift the composer's slot reads for the
                    // calls after it.
                    val inputsChanged = composer.changed(viewModel) or composer.changed(context) or composer.changed(activity)
                    var onDatePicked = composer.rememberedValue()
                    // The callback captures viewModel, context and activity, so it is rebuilt when
                    // any of them changes or when no callback has been stored yet; otherwise the
                    // remembered instance is reused.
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
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val context = composer.consume(LocalContext) as Context
                    // The time picker always starts at 00:00:00, and unlike the date branch it
                    // reads no stored value.
                    val midnight = LocalTime.of(0, 0, 0)
                    val modifier = modifierBase.background(Color.Black, rectangle)
                    val inputsChanged = composer.changed(viewModel) or composer.changed(context) or composer.changed(activity)
                    var onTimePicked = composer.rememberedValue()
                    // Same remember-or-rebuild rule as the date branch, keyed on the same three
                    // inputs.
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
            15 -> {
                val padding = first as PaddingValues
                val content = second as ComposableLambda
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Emits a column layout node holding the content
                    val modifier = modifierBase.padding(padding)
                    // Children are stacked from the top and aligned to the start edge.
                    val measurePolicy = Columns.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // Resolves any composed modifiers against this composer before they are set on
                    // the node.
                    val materialized = composer.materialize(modifier)
                    val factory = UiNodeSetters.constructor
                    // startReusableNode must be paired with the endNode() below. A node is created
                    // only while inserting; otherwise the existing node is reused and its setters
                    // update it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set calls the setter when the node is first inserted or when the
                    // value differs from the last one set, so an unchanged policy is not applied
                    // again.
                    Updater<Any?>(composer).set(measurePolicy, UiNodeSetters.setMeasurePolicy)
                    Updater<Any?>(composer).set(localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The last applied hash is kept in a remembered slot, so the setter runs on
                    // insertion and afterwards only when the hash differs from the stored one.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    Updater<Any?>(composer).set(materialized, UiNodeSetters.setModifier)
                    // The column's content is emitted inside the node, before endNode() closes it.
                    content.invoke(ColumnScopeImpl.instance, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                // Same shape as kind 4, but with a TextStyle in effect for the content.
                TextStyles.provide(
                    first as TextStyle,
                    second as ComposableLambda,
                    p1 as Composer,
                    RuntimeHelpers.updateChangedFlags(1),
                )
                Unit
            }
            // The other kinds of the merged class ran library internals with no public
            // counterpart, or screens that exist nowhere; README lists them.
            else -> Unit
        }
    }
}
