/*
 * Fills a TransformingLazyColumn with the rows of a settings screen, appending one item per call
 * in a fixed order. Each row is a keyed composable lambda wrapping a renderer object, and the
 * integer given to that renderer picks which row variant it draws. The constructor only stores the
 * config, the mutable states, the view model, the context, the keyboard controller, the focus
 * manager and the navigation controller, which invoke then hands to the renderers that need them.
 * One switch row is added only under a condition on the config, so the row count can vary by one.
 */
package app.settings.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnScope
import androidx.wear.compose.material3.lazy.TransformationSpec
import app.complication.MainViewModel
import app.config2.ComplicationConfig
import app.model.IconType
import feed.FeedSection
import lazylist.ListScope

/**
 * As a Function1 over TransformingLazyColumnScope, an instance can be given directly as the
 * column's content block. It keeps no state of its own beyond the constructor values, so each
 * invoke rebuilds the list from the config as it stands then.
 */
class ConfigScreenContent(
    val settings: ComplicationConfig,
    val navigator: TransformationSpec,
    val dateState: MutableState<*>,
    val titleState: MutableState<*>,
    val zoneSource: MainViewModel,
    val context: Context,
    val options: List<*>,
    val entries: List<*>,
    val chipState: MutableState<*>,
    val formatState: MutableState<*>,
    val titleFormat: MutableState<*>,
    val prefixState: MutableState<*>,
    val suffixState: MutableState<*>,
    val counterState: MutableState<*>,
    val currencyState: MutableState<*>,
    val listState: SoftwareKeyboardController?,
    val modifier: FocusManager,
    val headerState: MutableState<*>,
    val label: String,
    val callbacks: NavHostController
) : Function1<TransformingLazyColumnScope, Unit> {

    /**
     * Each call to ListScope.item appends one item, so the order of these calls is the on-screen order.
     * Moving a line moves its row.
     */
    override fun invoke(scope: TransformingLazyColumnScope) {
        // Items are added in display order, each wrapped in a keyed composable lambda
        ListScope.item(scope, composableLambdaInstance(-165981681, true, CategoryItems(navigator, 10)))
        ListScope.item(scope, composableLambdaInstance(447396984, true, CategoryItems(navigator, 4)))
        // ListItemRenderer kind 5 shows settings.clockA and keeps a handler over dateState. Kind 7
        // on the next line does the same for clockB with titleState.
        ListScope.item(scope, composableLambdaInstance(1179572439, true, ListItemRenderer(navigator, settings, dateState, 5)))
        ListScope.item(scope, composableLambdaInstance(1911747894, true, ListItemRenderer(navigator, settings, titleState, 7)))
        ListScope.item(scope, composableLambdaInstance(-1651043947, true, SwitchItems(navigator, settings, zoneSource, context, 6)))
        ListScope.item(scope, composableLambdaInstance(-918868492, true, SwitchItems(navigator, settings, zoneSource, context, 7)))
        ListScope.item(scope, composableLambdaInstance(-186693037, true, CategoryItems(navigator, 9)))
        ListScope.item(scope, composableLambdaInstance(545482418, true, ChipLambda(navigator, options, entries, settings, chipState, 0)))

        // The condition is read from settings when invoke runs. For example, iconType SIMPLE adds
        // the row whatever optionEnabled holds, while any other icon type adds it only when
        // optionEnabled is false.
        val rating = settings.iconType
        if (rating == IconType.SIMPLE || !settings.optionEnabled) {
            ListScope.item(scope, composableLambdaInstance(741606356, true, SwitchItems(navigator, settings, zoneSource, context, 8)))
        }

        // This call uses the primary constructor order, with state before settings, unlike the
        // rows above. Kind 8 has no branch of its own in ListItemRenderer and falls to its else
        // branch.
        ListScope.item(scope, composableLambdaInstance(1277657873, true, ListItemRenderer(navigator, formatState, settings, 8)))
        ListScope.item(scope, composableLambdaInstance(2009833328, true, CategoryItems(navigator, 0)))
        ListScope.item(scope, composableLambdaInstance(880458846, true, SwitchItems(navigator, settings, zoneSource, context, 0)))
        ListScope.item(scope, composableLambdaInstance(1612634301, true, SwitchItems(navigator, settings, zoneSource, context, 1)))
        ListScope.item(scope, composableLambdaInstance(-1950157540, true, CategoryItems(navigator, 1)))
        // Kind 0 draws a card rather than a text button.
        ListScope.item(scope, composableLambdaInstance(-1217982085, true, ListItemRenderer(navigator, titleFormat, settings, 0)))
        ListScope.item(scope, composableLambdaInstance(-485806630, true, CategoryItems(navigator, 2)))
        ListScope.item(scope, composableLambdaInstance(246368825, true, SwitchItems(navigator, settings, zoneSource, context, 2)))
        ListScope.item(scope, composableLambdaInstance(978544280, true, CategoryItems(navigator, 3)))
        // Kinds 1 to 4 show, in order, settings.longText, longTitle, shortText and shortTitle,
        // each under its own format label.
        ListScope.item(scope, composableLambdaInstance(1710719735, true, ListItemRenderer(navigator, settings, prefixState, 1)))
        ListScope.item(scope, composableLambdaInstance(-1852072106, true, ListItemRenderer(navigator, settings, suffixState, 2)))
        ListScope.item(scope, composableLambdaInstance(-1119896651, true, ListItemRenderer(navigator, settings, counterState, 3)))
        ListScope.item(scope, composableLambdaInstance(2103061471, true, ListItemRenderer(navigator, settings, currencyState, 4)))
        ListScope.item(scope, composableLambdaInstance(-1459730370, true, SwitchItems(navigator, settings, zoneSource, context, 3)))
        ListScope.item(scope, composableLambdaInstance(-727554915, true, SwitchItems(navigator, settings, zoneSource, context, 4)))
        ListScope.item(scope, composableLambdaInstance(4620540, true, CategoryItems(navigator, 5)))
        // CustomTextItem kinds 0 and 1 are text fields for settings.customText and customTitle,
        // and both receive the keyboard controller and the focus manager.
        ListScope.item(
            scope,
            composableLambdaInstance(736795995, true, CustomTextItem(navigator, settings, zoneSource, context, listState, modifier, 0))
        )
        ListScope.item(
            scope,
            composableLambdaInstance(1468971450, true, CustomTextItem(navigator, settings, zoneSource, context, listState, modifier, 1))
        )
        ListScope.item(scope, composableLambdaInstance(-2093820391, true, CategoryItems(navigator, 6)))
        ListScope.item(scope, composableLambdaInstance(-1361644936, true, SwitchItems(navigator, settings, zoneSource, context, 5)))
        ListScope.item(scope, composableLambdaInstance(-629469481, true, CategoryItems(navigator, 7)))
        // Kind 6 shows the name of settings.currency.
        ListScope.item(scope, composableLambdaInstance(102705974, true, ListItemRenderer(navigator, settings, headerState, 6)))
        ListScope.item(scope, composableLambdaInstance(-969303200, true, CategoryItems(navigator, 8)))
        ListScope.item(scope, composableLambdaInstance(-237127745, true, FeedSection(navigator, label, callbacks, 2)))
        ListScope.item(scope, composableLambdaInstance(495047710, true, VersionRow(4, navigator, context)))
        // The last item is passed as it is, without the composableLambdaInstance wrapper used for every other entry.
        ListScope.item(scope, SettingsScreenKt.ViewModelLambdaW)
    }
}
