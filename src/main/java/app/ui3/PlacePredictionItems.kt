/*
 * Draws one suggestion button for the place prediction at a given index. The constructor stores
 * the predictions, bold style, view model, context, selection callback and selection flag in fixed
 * slots; invoke casts them back, takes the item index, composer and change bits as arguments,
 * builds the primary and secondary text with the bold style applied and passes them to
 * ActionButton. The click handler is a PlaceSelectAction kept in the composition and rebuilt when
 * the view model, predictions, index, context or callback changes, or when nothing is stored yet.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)

package app.ui3

import android.content.Context
import android.text.style.StyleSpan
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import app.complication.MainViewModel
import app.ui4.PlaceSelectAction
import app.ui4.ScreensKt.ActionButton
import com.google.android.libraries.places.api.model.AutocompletePrediction

/**
 * One class carried two lambdas chosen by kind: kind 0 built a scrolling list (taken out, see
 * README), and kind 1 builds one button per prediction. The casts in invoke must match the slot
 * order the constructor fills.
 */
class PlacePredictionItems : Function4<Any?, Any?, Any?, Any?, Unit> {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val callback: Function1<*, *>
    val fifth: Any?

    constructor(
        predictions: List<AutocompletePrediction>,
        boldStyle: StyleSpan,
        scope: MainViewModel,
        context: Context,
        onPlaceSelected: Function1<*, *>,
        itemSelected: MutableState<Boolean>,
    ) {
        kind = 1
        first = predictions
        second = boldStyle
        third = scope
        fourth = context
        callback = onPlaceSelected
        fifth = itemSelected
    }

    /**
     * p1 is never read; p2 must be an Int index within predictions, p3 the Composer and p4 the
     * change bits.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            else -> {
                val predictions = first as List<*>
                val boldStyle = second as StyleSpan
                val scope = third as MainViewModel
                val context = fourth as Context
                val itemSelected = fifth as MutableState<*>
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                // If neither 0x30 bit is set, the composer is asked whether the item index changed.
                if ((changed and 0x30) == 0) {
                    // 32 records a changed index and 16 an unchanged one; with p4 = 0 and the same
                    // index as last time, changed becomes 16.
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                // The composer may skip only when bits 0x80 and 0x10 are set and bit 0 is clear:
                // changed = 144 skips, while 16 or 145 runs.
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    val primaryText = (predictions[index] as AutocompletePrediction).getPrimaryText(boldStyle).toString()
                    val secondaryText = (predictions[index] as AutocompletePrediction).getSecondaryText(boldStyle).toString()
                    val invalid = composer.changedInstance(scope) or composer.changedInstance(predictions) or
                            ((changed and 0x70) == 32) or composer.changedInstance(context)
                    val invalid2 = invalid or composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (invalid2 || onClick == Composer.Empty) {
                        onClick = PlaceSelectAction(scope, predictions as List<AutocompletePrediction>, index, context, callback as (Int) -> Unit, itemSelected as MutableState<Boolean>)
                        composer.updateRememberedValue(onClick)
                    }
                    ActionButton(primaryText, secondaryText, onClick as Function0<*>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
