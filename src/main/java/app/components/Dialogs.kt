package app.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.wear.compose.foundation.lazy.TransformingLazyColumn
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnItemScope
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnScope
import androidx.wear.compose.foundation.lazy.rememberTransformingLazyColumnState
import androidx.wear.compose.material3.lazy.rememberTransformationSpec
import androidx.wear.compose.material3.Button
import androidx.wear.compose.material3.CircularProgressIndicator
import androidx.wear.compose.material3.ScreenScaffold
import androidx.wear.compose.material3.Text
import app.complication.MainViewModel
import app.complication.WorldClockUpdater
import app.config2.ComplicationConfig
import app.data.WorldClock
import app.model.EditAction
import app.settings.compose.ChipLambda
import app.ui4.ScaffoldContent
import app.ui4.SettingsRow
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.lanravo.weekdayutccomp.R
import kotlinx.coroutines.launch

/**
 * The settings screen's dialogs, drawn over the list in the same composition, each filling the
 * screen on a black background. ListDialog (ScreensKt.SelectorList in compiled form) lists
 * [options] under [title] with [selected] checked (app.ui4.ScaffoldContent's first form); a pick
 * hands its index to onSelect, which stores it and closes the dialog.
 */
@Composable
fun ListDialog(focusRequester: FocusRequester, title: String, options: List<String>, selected: String, onSelect: (Int) -> Unit, footer: TransformingLazyColumnScope.() -> Unit = {}) {
    val listState = rememberTransformingLazyColumnState()
    val isExpanded = remember { mutableStateOf(true) }
    Overlay {
        ScreenScaffold(scrollState = listState) {
            ScaffoldContent(listState, focusRequester, title, options, selected, onSelect, isExpanded, footer)
        }
    }
}

/**
 * One of the date complication's four format dialogs (ScreensKt.DateOptionPicker): the patterns
 * of [formats] under the current one, then a field holding the current one to type another
 * (MainScreenContent in compiled form); a pick or a typed format is stored through saveSetting for
 * [formatType] and the dialog closes.
 */
@Composable
fun FormatDialog(
    formats: List<String>,
    current: String,
    context: Context,
    formatType: EditAction,
    viewModel: MainViewModel,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    onDismiss: () -> Unit,
) {
    val save: (String) -> Unit = {
        viewModel.saveSetting(formatType, it, context)
        onDismiss()
    }
    ListDialog(focusRequester, current, formats, current, { save(formats[it]) }) {
        item { SettingsRow(Modifier.fillMaxWidth(), stringResource(R.string.custom_format), current, viewModel, context, false, false, keyboardController, focusManager, null, save) }
    }
}

/**
 * The world clock 1 or 2 city picker: the cities of assets/cities.csv (zone, id and name a line),
 * the clock's city marked; a pick is stored as clockA or clockB (WorldClockUpdater kind 0 or 1),
 * which refreshes that clock's complication, and the dialog closes.
 */
@Composable
fun PickerDialog(viewModel: MainViewModel, focusRequester: FocusRequester, isFirst: Boolean, preferences: ComplicationConfig, onDismiss: () -> Unit, context: Context) {
    val cities = remember {
        context.assets.open("cities.csv").bufferedReader().readLines().filter { it.isNotBlank() }.map {
            val (zoneId, cityId, cityName) = it.split(',')
            WorldClock(zoneId, cityId, cityName)
        }
    }
    val current = if (isFirst) preferences.clockA else preferences.clockB
    ListDialog(focusRequester, stringResource(if (isFirst) R.string.wc_comp_name_1 else R.string.wc_comp_name_2), cities.map { it.cityName }, current?.cityName ?: "", {
        viewModel.viewModelScope.launch(block = WorldClockUpdater(viewModel, context, cities[it], if (isFirst) 0 else 1))
        onDismiss()
    })
}

/** Shown over the list while a location is fetched (loadingFlow). */
@Composable
fun LoadingIndicator() {
    Overlay {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * The location dialog (ScreensKt.SearchSection): the "use my location" chip and the city search
 * field (ChipLambda kinds 1 and 2), and under them the city predictions (app.ui4.ScaffoldContent's
 * second form); a picked city or a found location closes it.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LocationDialog(focusRequester: FocusRequester, context: Context, onDismiss: () -> Unit, viewModel: MainViewModel, permission: PermissionState) {
    val chipState = rememberTransformingLazyColumnState()
    val listState = rememberTransformingLazyColumnState()
    val spec = rememberTransformationSpec()
    val query = remember { mutableStateOf("") }
    val isResolving = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val onResult: (Int) -> Unit = { onDismiss() }
    Overlay {
        Column(modifier = Modifier.fillMaxSize()) {
            TransformingLazyColumn(state = chipState, modifier = Modifier.fillMaxWidth().height(110.dp), contentPadding = PaddingValues(12.dp, 20.dp, 12.dp, 0.dp)) {
                item { chipContent(ChipLambda(spec, context, viewModel, onResult, permission, 1), this) }
                item { chipContent(ChipLambda(keyboardController!!, focusManager, viewModel, context, query, 2), this) }
            }
            ScaffoldContent(listState, focusRequester, context, viewModel, onResult, permission, isResolving)
        }
    }
}

/** Runs a compiled-form ChipLambda as the content of a list item. */
@Composable
private fun chipContent(chip: ChipLambda, scope: TransformingLazyColumnItemScope) {
    chip.invoke(scope, currentComposer, 0)
}

/**
 * The notification permission prompt, shown on SDK 33 and later until it is answered once
 * (ScreensKt.ToggleSection): either answer stores hasAskedNotifications; Allow asks for the
 * permission.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ToggleSection(focusRequester: FocusRequester, viewModel: MainViewModel, permission: PermissionState) {
    val answer: (Boolean) -> Unit = { allow ->
        viewModel.viewModelScope.launch { viewModel.dataStore.updateData { it.copy(hasAskedNotifications = true) } }
        if (allow) permission.launchPermissionRequest()
    }
    Overlay {
        Column(modifier = Modifier.align(Alignment.Center).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.notification_prompt))
            Button(onClick = { answer(true) }, modifier = Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.allow)) })
            Button(onClick = { answer(false) }, modifier = Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.not_now)) })
        }
    }
}

@Composable
private fun Overlay(content: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit) {
    Box(modifier = Modifier.fillMaxSize().background(Color.Black), content = content)
}
