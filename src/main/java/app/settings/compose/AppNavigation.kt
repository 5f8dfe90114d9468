package app.settings.compose

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringArrayResource
import androidx.navigation.NavHostController
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnItemScope
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnScope
import androidx.wear.compose.foundation.lazy.rememberTransformingLazyColumnState
import androidx.wear.compose.material3.RadioButton
import androidx.wear.compose.material3.ScreenScaffold
import androidx.wear.compose.material3.SurfaceTransformation
import androidx.wear.compose.material3.Text
import androidx.wear.compose.material3.lazy.transformedHeight
import androidx.wear.compose.material3.lazy.TransformationSpec
import androidx.wear.compose.material3.lazy.rememberTransformationSpec
import androidx.wear.compose.navigation.SwipeDismissableNavHost
import androidx.wear.compose.navigation.composable
import androidx.wear.compose.navigation.rememberSwipeDismissableNavController
import app.complication.MainViewModel
import app.model.LaunchTarget
import com.lanravo.weekdayutccomp.R

/**
 * The settings screen's two destinations (ScreenContent mode 0 is the first one's content):
 * "settings", the list, and "language_screen", the app languages. currentLocale is the name of the
 * stored language (R.array.language_names beside R.array.language_tags), the one the language
 * list marks.
 */
@Composable
fun AppNavigation(viewModel: MainViewModel, open: LaunchTarget) {
    val navController = rememberSwipeDismissableNavController()
    // Read inside the destination, so a later launch target (onNewIntent) reaches the list the
    // navigation graph already holds.
    val target by rememberUpdatedState(open)
    val preferences by viewModel.state.collectAsState()
    val focusRequester = remember { FocusRequester() }
    val languageNames = stringArrayResource(R.array.language_names).toList()
    val languageTags = stringArrayResource(R.array.language_tags).toList()
    val currentLocale by rememberUpdatedState(languageNames.getOrElse(languageTags.indexOf(preferences.locale)) { languageNames[0] })
    SwipeDismissableNavHost(navController = navController, startDestination = "settings") {
        composable("settings") {
            val listState = rememberTransformingLazyColumnState()
            val transformationSpec = rememberTransformationSpec()
            ScreenScaffold(scrollState = listState) {
                SettingsContent(navController, listState, transformationSpec, focusRequester, viewModel, target, currentLocale, preferences)
            }
        }
        composable("language_screen") {
            val transformationSpec = rememberTransformationSpec()
            RadioList(navController, transformationSpec, focusRequester, viewModel, 0, languageNames, languageTags, currentLocale)
        }
    }
}

/**
 * The language list (RadioListContent tag 0 in compiled form): one radio row a language, the
 * current one marked; a tap stores its tag, switches the app's locale and goes back
 * (RadioItemClick).
 */
fun TransformingLazyColumnScope.localeItems(
    labels: List<String>,
    transformationSpec: TransformationSpec,
    currentLocale: String,
    viewModel: MainViewModel,
    tags: List<String>,
    context: Context,
    navController: NavHostController,
) {
    items(labels.size) { index ->
        LocaleRow(this, labels[index], labels[index] == currentLocale, transformationSpec, RadioItemClick(viewModel, tags, index, context, navController))
    }
}

@Composable
private fun LocaleRow(
    scope: TransformingLazyColumnItemScope,
    label: String,
    selected: Boolean,
    transformationSpec: TransformationSpec,
    onSelect: () -> Unit,
) {
    RadioButton(
        selected = selected,
        onSelect = onSelect,
        modifier = Modifier.fillMaxWidth().transformedHeight(scope, transformationSpec),
        transformation = scope.SurfaceTransformation(transformationSpec),
        label = { Text(label) },
    )
}
