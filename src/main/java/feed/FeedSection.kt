/*
 * Composes one item of the transforming lazy list. The same spec sizes the item by its scroll
 * transformation and drives its surface transformation. TextButton then gets the language label,
 * currentLocale as the second line, a click action and the icon. The click action is kept in the
 * composer's slots and rebuilt only when navController changes or nothing has been remembered yet.
 */
package feed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnItemScope
import androidx.wear.compose.material3.SurfaceTransformation
import androidx.wear.compose.material3.lazy.TransformationSpec
import androidx.wear.compose.material3.lazy.transformedHeight
import app.feed.SettingsContentLambda
import app.settings.compose.LanguageNavAction
import app.ui2.StringResources
import app.ui4.ScreensKt
import com.lanravo.weekdayutccomp.R

/**
 * The settings list's language row: the title, the current language under it and the language
 * icon (SettingsContentLambda 19); a tap opens the language screen (LanguageNavAction mode 0).
 * kind is the merged lambda's case number.
 */
class FeedSection(
    val spec: TransformationSpec,
    val currentLocale: String,
    val navController: NavHostController,
    val kind: Int,
) : Function3<TransformingLazyColumnItemScope, Composer, Int, Unit> {
    override fun invoke(scope: TransformingLazyColumnItemScope, composer: Composer, changed: Int) {
        val modifier = Modifier.fillMaxWidth(1.0f).transformedHeight(scope, spec)
        val transformation = scope.SurfaceTransformation(spec)
        val label = StringResources.get(R.string.language, composer)
        // Composer.Empty marks a slot with nothing remembered. Keeping the action across
        // recompositions hands TextButton the same instance unless navController is a different
        // object.
        var onClick = composer.rememberedValue()
        if (composer.changedInstance(navController) || onClick === Composer.Empty) {
            onClick = LanguageNavAction(navController, 0)
            composer.updateRememberedValue(onClick)
        }
        val icon = composableLambda(composer, -1189367622, true, SettingsContentLambda(19))
        ScreensKt.TextButton(modifier, transformation, label, currentLocale, onClick as Function0<*>, icon, composer, 0)
    }
}
