/*
 * Supplies the content of one switch row in a transforming lazy column of settings. Each instance
 * is built with a TransformationSpec, the ComplicationConfig holding current values, the
 * MainViewModel, a Context and a fixed position, and invoke reads one field of the config as the
 * switch's checked state. Flipping the switch goes to a ResultCallback made from the view model,
 * the context and a per-row number, which is kept in the composer's remembered slot between
 * recompositions. Every row shares the same width and scroll transformation built from the spec.
 */
package app.settings.compose

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import app.complication.MainViewModel
import app.complication.ResultCallback
import androidx.compose.runtime.Composer
import app.config2.ComplicationConfig
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnItemScope
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.wear.compose.material3.lazy.transformedHeight
import app.ui3.SwitchRows.PlainSwitchRow
import app.ui3.SwitchRows.SwitchRow
import androidx.wear.compose.material3.SurfaceTransformation
import androidx.wear.compose.material3.lazy.TransformationSpec

/**
 * settings feeds both the checked state and the SettingsLambda content, while actions and context
 * only reach ResultCallback; index picks the branch, with the else branch as the default row.
 */
class SwitchItems(
    val viewModel: TransformationSpec,
    val settings: ComplicationConfig,
    val actions: MainViewModel,
    val context: Context,
    val index: Int,
) : Function3<TransformingLazyColumnItemScope, Composer, Int, Unit> {
    /**
     * Runs as the item content each time the column composes this row; the only state kept across
     * recompositions is the callback in the composer's remembered slot.
     */
    override fun invoke(
        scope: TransformingLazyColumnItemScope,
        composer: Composer,
        index: Int,
    ) {
        // Branches 0 to 7 each bind one setting. The else branch binds moonHemisphere, so it
        // also catches any index outside 0 to 7, such as 8 or a negative value.
        when (this.index) {
            0 -> {
                // The modifier and the surface transformation take the same spec, so the height
                // reported to the column and the drawn shape change together as the row scrolls.
                val modifier =
                    Modifier.fillMaxWidth(1.0f)
                        .transformedHeight(scope, viewModel)
                val transformation = scope.SurfaceTransformation(viewModel)
                // The current value of the setting becomes the switch's checked state; this branch
                // reads timeLeadingZero, and each other branch reads its own field.
                val checked = settings.timeLeadingZero
                // The callback is remembered and only rebuilt when the view model or context changes.
                val changed = composer.changed(actions) or composer.changed(context)
                var onCheckedChange = composer.rememberedValue()
                // On the first composition of this slot rememberedValue returns Composer.Empty, so
                // the callback is built then; the read has to come before updateRememberedValue so
                // both calls address the same slot.
                if (changed || onCheckedChange === Composer.Empty) {
                    // actions and context are the same in every branch, so this third number (12
                    // here, 9 for timeAmpm, 10 for moonHemisphere) is the only thing that tells
                    // one branch's callback from another's.
                    onCheckedChange = ResultCallback(actions, context, 12)
                    composer.updateRememberedValue(onCheckedChange)
                }
                // rememberedValue is untyped, so the cast to (Boolean) -> Unit requires that the
                // slot holds a ResultCallback usable as one, otherwise it throws
                // ClassCastException. The content lambda wraps SettingsLambda(settings, 9) in
                // composableLambda with a key that differs in each branch, and the label object
                // follows it.
                SwitchRow(
                    checked,
                    onCheckedChange as (Boolean) -> Unit,
                    modifier,
                    false,
                    null,
                    null,
                    null,
                    transformation,
                    null,
                    composableLambda(composer, 85923424, true, SettingsLambda(settings, 9)),
                    SunriseSunsetLabel,
                    composer,
                    0,
                    760,
                )
            }

            1 -> {
                val modifier =
                    Modifier.fillMaxWidth(1.0f)
                        .transformedHeight(scope, viewModel)
                val transformation = scope.SurfaceTransformation(viewModel)
                val checked = settings.timeAmpm
                // or is used rather than || so both changed calls run on every composition; with
                // short-circuiting, a changed actions would skip the context check and the
                // composer would no longer read and store both values in the same order each time.
                val changed = composer.changed(actions) or composer.changed(context)
                var onCheckedChange = composer.rememberedValue()
                if (changed || onCheckedChange === Composer.Empty) {
                    onCheckedChange = ResultCallback(actions, context, 9)
                    composer.updateRememberedValue(onCheckedChange)
                }
                SwitchRow(
                    checked,
                    onCheckedChange as (Boolean) -> Unit,
                    modifier,
                    false,
                    null,
                    null,
                    null,
                    transformation,
                    null,
                    composableLambda(composer, 818098879, true, SettingsLambda(settings, 6)),
                    SunriseSunsetCountdownLabel,
                    composer,
                    0,
                    760,
                )
            }

            2 -> {
                val modifier =
                    Modifier.fillMaxWidth(1.0f)
                        .transformedHeight(scope, viewModel)
                val transformation = scope.SurfaceTransformation(viewModel)
                val checked = settings.weekOfYear
                val changed = composer.changed(actions) or composer.changed(context)
                var onCheckedChange = composer.rememberedValue()
                if (changed || onCheckedChange === Composer.Empty) {
                    onCheckedChange = ResultCallback(actions, context, 7)
                    composer.updateRememberedValue(onCheckedChange)
                }
                SwitchRow(
                    checked,
                    onCheckedChange as (Boolean) -> Unit,
                    modifier,
                    false,
                    null,
                    null,
                    null,
                    transformation,
                    null,
                    composableLambda(composer, -548166597, true, SettingsLambda(settings, 3)),
                    WeekOfYearLabel,
                    composer,
                    0,
                    760,
                )
            }

            3 -> {
                val modifier =
                    Modifier.fillMaxWidth(1.0f)
                        .transformedHeight(scope, viewModel)
                val transformation = scope.SurfaceTransformation(viewModel)
                val checked = settings.calendarEnabled
                val changed = composer.changed(actions) or composer.changed(context)
                var onCheckedChange = composer.rememberedValue()
                if (changed || onCheckedChange === Composer.Empty) {
                    onCheckedChange = ResultCallback(actions, context, 13)
                    composer.updateRememberedValue(onCheckedChange)
                }
                // calendarEnabled is the only setting drawn with PlainSwitchRow, which takes the
                // label directly and gets no SettingsLambda content or composableLambda wrapper.
                PlainSwitchRow(
                    checked,
                    onCheckedChange as (Boolean) -> Unit,
                    modifier,
                    false,
                    null,
                    null,
                    null,
                    transformation,
                    CalendarLabel,
                    composer,
                    805306368,
                )
            }

            4 -> {
                val modifier =
                    Modifier.fillMaxWidth(1.0f)
                        .transformedHeight(scope, viewModel)
                val transformation = scope.SurfaceTransformation(viewModel)
                val checked = settings.persianDate
                val changed = composer.changed(actions) or composer.changed(context)
                var onCheckedChange = composer.rememberedValue()
                if (changed || onCheckedChange === Composer.Empty) {
                    onCheckedChange = ResultCallback(actions, context, 11)
                    composer.updateRememberedValue(onCheckedChange)
                }
                // The SettingsLambda number and the ResultCallback number are chosen separately in
                // each branch, here 8 and 11, so moving a row means carrying both numbers along
                // with the field it reads.
                SwitchRow(
                    checked,
                    onCheckedChange as (Boolean) -> Unit,
                    modifier,
                    false,
                    null,
                    null,
                    null,
                    transformation,
                    null,
                    composableLambda(composer, -1522090337, true, SettingsLambda(settings, 8)),
                    AmbientLabel,
                    composer,
                    0,
                    760,
                )
            }

            5 -> {
                val modifier =
                    Modifier.fillMaxWidth(1.0f)
                        .transformedHeight(scope, viewModel)
                val transformation = scope.SurfaceTransformation(viewModel)
                val checked = settings.barometerHpa
                val changed = composer.changed(actions) or composer.changed(context)
                var onCheckedChange = composer.rememberedValue()
                if (changed || onCheckedChange === Composer.Empty) {
                    onCheckedChange = ResultCallback(actions, context, 8)
                    composer.updateRememberedValue(onCheckedChange)
                }
                SwitchRow(
                    checked,
                    onCheckedChange as (Boolean) -> Unit,
                    modifier,
                    false,
                    null,
                    null,
                    null,
                    transformation,
                    null,
                    composableLambda(composer, 2138786938, true, SettingsLambda(settings, 5)),
                    CryptoLabel,
                    composer,
                    0,
                    760,
                )
            }

            6 -> {
                val modifier =
                    Modifier.fillMaxWidth(1.0f)
                        .transformedHeight(scope, viewModel)
                val transformation = scope.SurfaceTransformation(viewModel)
                val checked = settings.worldClockLeadingZero
                val changed = composer.changed(actions) or composer.changed(context)
                var onCheckedChange = composer.rememberedValue()
                if (changed || onCheckedChange === Composer.Empty) {
                    onCheckedChange = ResultCallback(actions, context, 6)
                    composer.updateRememberedValue(onCheckedChange)
                }
                SwitchRow(
                    checked,
                    onCheckedChange as (Boolean) -> Unit,
                    modifier,
                    false,
                    null,
                    null,
                    null,
                    transformation,
                    null,
                    composableLambda(composer, -706842797, true, SettingsLambda(settings, 2)),
                    BarometerLabel,
                    composer,
                    0,
                    760,
                )
            }

            7 -> {
                val modifier =
                    Modifier.fillMaxWidth(1.0f)
                        .transformedHeight(scope, viewModel)
                val transformation = scope.SurfaceTransformation(viewModel)
                val checked = settings.worldClockAmpm
                val changed = composer.changed(actions) or composer.changed(context)
                var onCheckedChange = composer.rememberedValue()
                if (changed || onCheckedChange === Composer.Empty) {
                    onCheckedChange = ResultCallback(actions, context, 5)
                    composer.updateRememberedValue(onCheckedChange)
                }
                SwitchRow(
                    checked,
                    onCheckedChange as (Boolean) -> Unit,
                    modifier,
                    false,
                    null,
                    null,
                    null,
                    transformation,
                    null,
                    composableLambda(composer, 25332658, true, SettingsLambda(settings, 0)),
                    ChronometerLabel,
                    composer,
                    0,
                    760,
                )
            }

            else -> {
                val modifier =
                    Modifier.fillMaxWidth(1.0f)
                        .transformedHeight(scope, viewModel)
                val transformation = scope.SurfaceTransformation(viewModel)
                val checked = settings.moonHemisphere
                val changed = composer.changed(actions) or composer.changed(context)
                var onCheckedChange = composer.rememberedValue()
                if (changed || onCheckedChange === Composer.Empty) {
                    onCheckedChange = ResultCallback(actions, context, 10)
                    composer.updateRememberedValue(onCheckedChange)
                }
                // The trailing 0 and 760 are repeated unchanged in all eight SwitchRow calls,
                // while the single PlainSwitchRow call passes 805306368 in their place.
                SwitchRow(
                    checked,
                    onCheckedChange as (Boolean) -> Unit,
                    modifier,
                    false,
                    null,
                    null,
                    null,
                    transformation,
                    null,
                    composableLambda(composer, 345555858, true, SettingsLambda(settings, 7)),
                    DayOfMonthLabel,
                    composer,
                    0,
                    760,
                )
            }
        }
    }
}
