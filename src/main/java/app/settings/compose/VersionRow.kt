package app.settings.compose

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnItemScope
import androidx.wear.compose.material3.SurfaceTransformation
import androidx.wear.compose.material3.lazy.TransformationSpec
import androidx.wear.compose.material3.lazy.transformedHeight
import app.feed.SettingsContentLambda
import app.ui2.StringResources
import app.ui4.ScreensKt
import com.lanravo.weekdayutccomp.R
import links.ContextAction

/**
 * The settings list's version row, app.callbacks.UiLambda mode 4 (d0_2; UiLambda stays out of the
 * build, its other modes needing classes that exist nowhere): the version under its title and
 * the info icon (SettingsContentLambda 20); a tap opens the app's store page.
 */
class VersionRow(
    val mode: Int,
    val spec: TransformationSpec,
    val context: Context,
) : Function3<TransformingLazyColumnItemScope, Composer, Int, Unit> {
    override fun invoke(scope: TransformingLazyColumnItemScope, composer: Composer, changed: Int) {
        val modifier = Modifier.fillMaxWidth(1.0f).transformedHeight(scope, spec)
        val transformation = scope.SurfaceTransformation(spec)
        val label = StringResources.get(R.string.version, composer)
        val contextChanged = composer.changedInstance(context)
        var onClick = composer.rememberedValue()
        // The action holds the context, so it is rebuilt whenever a different context instance
        // arrives.
        if (contextChanged || onClick === Composer.Empty) {
            onClick = ContextAction(context, 2)
            composer.updateRememberedValue(onClick)
        }
        val icon = composableLambda(composer, 1316620795, true, SettingsContentLambda(20))
        ScreensKt.TextButton(modifier, transformation, label, "4.0.4-wear", onClick as Function0<*>, icon, composer, 199680)
    }
}
