package app.ui3

import android.content.Context
import android.text.style.StyleSpan
import app.collect2.ComposableLambda
import app.complication.MainViewModel
import app.layout.Content
import app.ui4.ActionButton
import app.ui4.PlaceSelectAction
import com.google.android.libraries.places.api.model.AutocompletePrediction
import runtime.Composer
import runtime.ComposerDefaults
import runtime.MutableState

/**
 * One class carries two lambdas chosen by kind. Kind 0 builds a scrolling list, and kind 1 builds
 * one button per prediction. Field types differ per kind, so the casts in invoke must match the
 * slot order each constructor fills.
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

    constructor(
        listState: Content,
        spacing: foundation.Spacing,
        headerContent: ComposableLambda,
        onItems: Function1<*, *>,
        bodyContent: ComposableLambda,
        footerContent: ComposableLambda,
    ) {
        kind = 0
        first = listState
        second = spacing
        third = headerContent
        callback = onItems
        fourth = bodyContent
        fifth = footerContent
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val listState = first as Content
                val spacing = second as foundation.Spacing
                val headerContent = third as ComposableLambda
                val bodyContent = fourth as ComposableLambda
                val footerContent = fifth as ComposableLambda
                val padding = p2 as compose.layout.PaddingValues
                val composer = p3 as Composer
                var changed = p4 as Int
                // If neither 0x30 bit is set, the caller gave no change information for padding.
                // The composer is asked, and the result is recorded as 32 (changed) or 16 (same).
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(padding)) 32 else 16
                }
                // When shouldExecute returns false, skipToGroupEnd keeps the content emitted last
                // time.
                if (composer.shouldExecute(changed and 1, (changed and 0x91) != 144)) {
                    val config = defaultListConfig
                    val fillModifier = androidx.compose.foundation.layout.d_2.b(ui.ModifierDefaults.Instance, 1.0f)
                    val invalid = composer.changed(null) or composer.changed(headerContent)
                    val invalid2 = composer.changed(null) or invalid
                    val invalid3 = invalid2 or composer.changed(callback) or composer.changed(bodyContent) or
                            composer.changed(footerContent)
                    var itemsBuilder = composer.rememberedValue()
                    // The builder is rebuilt only when a captured input changed or nothing is
                    // remembered yet. Recompositions with the same lambdas reuse the same
                    // instance.
                    if (invalid3 || itemsBuilder == ComposerDefaults.Empty) {
                        itemsBuilder = builders.ItemsBuilder(headerContent, callback, bodyContent, footerContent, 9)
                        composer.updateRememberedValue(itemsBuilder)
                    }
                    lazylist.ScrollableList(
                        fillModifier, listState, padding, spacing, null, false, config, null, null, null,
                        itemsBuilder as Function1<*, *>, composer,
                        ((changed shl 3) and 0x380) or 0x6030006, 6, 6856
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val predictions = first as List<*>
                val boldStyle = second as StyleSpan
                val scope = third as MainViewModel
                val context = fourth as Context
                val itemSelected = fifth as MutableState<*>
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                // Same flag protocol as in kind 0, applied to the item index instead of padding.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x91) != 144)) {
                    // index must be a valid position in predictions. Both texts are styled with
                    // boldStyle.
                    val primaryText = (predictions[index] as AutocompletePrediction).getPrimaryText(boldStyle).toString()
                    val secondaryText = (predictions[index] as AutocompletePrediction).getSecondaryText(boldStyle).toString()
                    // The (changed and 0x70) == 32 test reuses the index flag set above, so a new
                    // index rebuilds the click action without another changed() call.
                    val invalid = composer.changedInstance(scope) or composer.changedInstance(predictions) or
                            ((changed and 0x70) == 32) or composer.changedInstance(context)
                    val invalid2 = invalid or composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (invalid2 || onClick == ComposerDefaults.Empty) {
                        // The remembered action captures this index. Without the index check
                        // above, a reused slot would act on the old prediction.
                        onClick = PlaceSelectAction(scope, predictions, index, context, callback, itemSelected)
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
