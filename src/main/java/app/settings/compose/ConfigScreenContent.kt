package app.settings.compose

import android.content.Context
import app.callbacks.d0_2
import app.complication.MainViewModel
import app.config2.ComplicationConfig
import feed.FeedSection
import i1.e1_2
import model.PlaceRating
import u2.k2_2

class ConfigScreenContent(
    val settings: ComplicationConfig,
    val navigator: u6.h_2,
    val dateState: e1_2<*>,
    val titleState: e1_2<*>,
    val zoneSource: MainViewModel,
    val context: Context,
    val options: List<*>,
    val entries: List<*>,
    val chipState: e1_2<*>,
    val formatState: e1_2<*>,
    val titleFormat: e1_2<*>,
    val prefixState: e1_2<*>,
    val suffixState: e1_2<*>,
    val counterState: e1_2<*>,
    val currencyState: e1_2<*>,
    val listState: k2_2,
    val modifier: z1.i_2,
    val headerState: e1_2<*>,
    val label: String,
    val callbacks: k5.v_2
) : Function1<n6.e1_2, Unit> {

    /**
     * Each call to n6.e1_2.j appends one item, so the order of these calls is the on-screen order.
     * Moving a line moves its row.
     */
    override fun invoke(scope: n6.e1_2) {
        // Items are added in display order, each wrapped in a keyed composable lambda
        n6.e1_2.j(scope, q1.b_2(-165981681, CategoryItems(navigator, 10), true))
        n6.e1_2.j(scope, q1.b_2(447396984, CategoryItems(navigator, 4), true))
        // Kinds 5 and 7 show the two clocks, clockA then clockB. Here the settings come before the
        // state, which selects the secondary constructor.
        n6.e1_2.j(scope, q1.b_2(1179572439, ListItemRenderer(navigator, settings, dateState, 5), true))
        n6.e1_2.j(scope, q1.b_2(1911747894, ListItemRenderer(navigator, settings, titleState, 7), true))
        n6.e1_2.j(scope, q1.b_2(-1651043947, SwitchItems(navigator, settings, zoneSource, context, 6), true))
        n6.e1_2.j(scope, q1.b_2(-918868492, SwitchItems(navigator, settings, zoneSource, context, 7), true))
        n6.e1_2.j(scope, q1.b_2(-186693037, CategoryItems(navigator, 9), true))
        n6.e1_2.j(scope, q1.b_2(545482418, ChipLambda(navigator, options, entries, settings, chipState, 0), true))

        val rating = settings.placeRating
        // This switch row appears only when the rating is SIMPLE or the option is disabled. With
        // any other rating and the option enabled, the row is left out and the rows below move up.
        if (rating == PlaceRating.SIMPLE || !settings.optionEnabled) {
            n6.e1_2.j(scope, q1.b_2(741606356, SwitchItems(navigator, settings, zoneSource, context, 8), true))
        }

        // Kind 8 is outside 0 to 7, so this item uses the fallback branch of ListItemRenderer.
        n6.e1_2.j(scope, q1.b_2(1277657873, ListItemRenderer(navigator, formatState, settings, 8), true))
        n6.e1_2.j(scope, q1.b_2(2009833328, CategoryItems(navigator, 0), true))
        n6.e1_2.j(scope, q1.b_2(880458846, SwitchItems(navigator, settings, zoneSource, context, 0), true))
        n6.e1_2.j(scope, q1.b_2(1612634301, SwitchItems(navigator, settings, zoneSource, context, 1), true))
        n6.e1_2.j(scope, q1.b_2(-1950157540, CategoryItems(navigator, 1), true))
        n6.e1_2.j(scope, q1.b_2(-1217982085, ListItemRenderer(navigator, titleFormat, settings, 0), true))
        n6.e1_2.j(scope, q1.b_2(-485806630, CategoryItems(navigator, 2), true))
        n6.e1_2.j(scope, q1.b_2(246368825, SwitchItems(navigator, settings, zoneSource, context, 2), true))
        n6.e1_2.j(scope, q1.b_2(978544280, CategoryItems(navigator, 3), true))
        n6.e1_2.j(scope, q1.b_2(1710719735, ListItemRenderer(navigator, settings, prefixState, 1), true))
        n6.e1_2.j(scope, q1.b_2(-1852072106, ListItemRenderer(navigator, settings, suffixState, 2), true))
        n6.e1_2.j(scope, q1.b_2(-1119896651, ListItemRenderer(navigator, settings, counterState, 3), true))
        n6.e1_2.j(scope, q1.b_2(2103061471, ListItemRenderer(navigator, settings, currencyState, 4), true))
        n6.e1_2.j(scope, q1.b_2(-1459730370, SwitchItems(navigator, settings, zoneSource, context, 3), true))
        n6.e1_2.j(scope, q1.b_2(-727554915, SwitchItems(navigator, settings, zoneSource, context, 4), true))
        n6.e1_2.j(scope, q1.b_2(4620540, CategoryItems(navigator, 5), true))
        // CustomTextItem kinds 0 and 1 are the custom text and custom title fields. Both share
        // listState and modifier.
        n6.e1_2.j(
            scope,
            q1.b_2(736795995, CustomTextItem(navigator, settings, zoneSource, context, listState, modifier, 0), true)
        )
        n6.e1_2.j(
            scope,
            q1.b_2(1468971450, CustomTextItem(navigator, settings, zoneSource, context, listState, modifier, 1), true)
        )
        n6.e1_2.j(scope, q1.b_2(-2093820391, CategoryItems(navigator, 6), true))
        n6.e1_2.j(scope, q1.b_2(-1361644936, SwitchItems(navigator, settings, zoneSource, context, 5), true))
        n6.e1_2.j(scope, q1.b_2(-629469481, CategoryItems(navigator, 7), true))
        n6.e1_2.j(scope, q1.b_2(102705974, ListItemRenderer(navigator, settings, headerState, 6), true))
        n6.e1_2.j(scope, q1.b_2(-969303200, CategoryItems(navigator, 8), true))
        n6.e1_2.j(scope, q1.b_2(-237127745, FeedSection(navigator, label, callbacks, 2), true))
        n6.e1_2.j(scope, q1.b_2(495047710, d0_2(4, navigator, context), true))
        // The last item is passed as it is, without the q1.b_2 wrapper used for every other entry.
        n6.e1_2.j(scope, SettingsScreenKt.ViewModelLambdaW)
    }
}
