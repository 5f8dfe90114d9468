package app.settings.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambdaInstance
import app.feed.SettingsContentLambda
import com.lanravo.weekdayutccomp.R
import app.ui2.StringResources
import wearui.Texts

/*
 * Composable singletons of the settings file: ShowOpenScreen, the list's header title
 * (SettingsContentLambda 16), and the labels of the settings switches. Five labels are kinds
 * of app.feed.SettingsContentLambda; the titles of the time leading-zero, week-of-year, date and
 * Persian-date switches have no body in the tree and draw their title string as those do.
 */
val ShowOpenScreen = composableLambdaInstance(-1950347411, false, SettingsContentLambda(16))
val SunriseSunsetLabel = composableLambdaInstance(-1084360812, false, SwitchLabel(R.string.time_setting_leading_zero_title))
val SunriseSunsetCountdownLabel = composableLambdaInstance(-1393471525, false, SettingsContentLambda(27))
val WeekOfYearLabel = composableLambdaInstance(1589005723, false, SwitchLabel(R.string.woy_setting_title))
val CalendarLabel = composableLambdaInstance(-568127942, false, SwitchLabel(R.string.date_calendar_setting_title))
val AmbientLabel = composableLambdaInstance(1277350611, false, SwitchLabel(R.string.persian_date_setting_title))
val CryptoLabel = composableLambdaInstance(-1206474612, false, SettingsContentLambda(17))
val BarometerLabel = composableLambdaInstance(603137005, false, SettingsContentLambda(23))
val ChronometerLabel = composableLambdaInstance(-1884213716, false, SettingsContentLambda(24))
val DayOfMonthLabel = composableLambdaInstance(1916549393, false, SettingsContentLambda(25))

/** A switch title: the string [title] in the label slot. */
@OptIn(InternalComposeApi::class)
class SwitchLabel(val title: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            Texts.text(StringResources.get(title, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
