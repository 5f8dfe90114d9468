/*
 * Builds the watch settings screen. OpenScreen wraps AppNavigation in the app theme.
 * SettingsContent lays out a rotary-scrollable list whose rows come from ConfigScreenContent and
 * open dialogs. Each dialog is driven by a remembered boolean: a row sets it to true, and the
 * dialog's dismiss or select callback sets it back to false. Picked values go to the view model's
 * setters along with the context, while current values are read from the passed
 * ComplicationConfig. RadioList is a second list that shows locale rows from localeItems.
 */
package app.settings.compose

import android.Manifest
import android.os.Build
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.wear.compose.foundation.lazy.TransformingLazyColumn
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnState
import androidx.wear.compose.foundation.lazy.rememberTransformingLazyColumnState
import androidx.wear.compose.foundation.rotary.RotaryScrollableDefaults
import androidx.wear.compose.foundation.rotary.rotaryScrollable
import androidx.wear.compose.material3.lazy.TransformationSpec
import app.components.FormatDialog
import app.components.ListDialog
import app.components.LoadingIndicator
import app.components.LocationDialog
import app.components.PickerDialog
import app.components.ToggleSection
import app.config2.ComplicationConfig
import app.model.EditAction as FormatType
import app.model.IconType
import app.model.LaunchTarget
import app.theme.ThemedSurface
import app.complication.MainViewModel as AppViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.lanravo.weekdayutccomp.R
import kotlinx.coroutines.launch

/**
 * Uses a Hilt-provided view model unless a caller passes one, and hands it with the launch target
 * to AppNavigation inside the themed surface.
 */
@Composable
fun OpenScreen(viewModel: AppViewModel = hiltViewModel(), open: LaunchTarget) {
    ThemedSurface {
        AppNavigation(viewModel, open)
    }
}

/**
 * Composes the settings list and every dialog it can open. The same bounds and focusRequester are
 * shared, so the list and its dialogs use one scroll state and one crown focus target.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun SettingsContent(
    viewModelHolder: NavHostController,
    bounds: TransformingLazyColumnState,
    transformationSpec: TransformationSpec,
    focusRequester: FocusRequester,
    viewModel: AppViewModel,
    open: LaunchTarget,
    currentLocale: String,
    preferences: ComplicationConfig,
) {
    val context = LocalContext.current
    // Recomposes whenever loadingFlow emits, so the loading indicator further down follows the
    // view model's loading state.
    val showLoading by viewModel.loadingFlow.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    val scope = rememberCoroutineScope()

    val longFormats = stringArrayResource(R.array.longformats).toList()
    val shortFormats = stringArrayResource(R.array.shortformats).toList()
    val timeDiffStyles = stringArrayResource(R.array.timediffstyle).toList()

    // This state is only passed on: ToggleSection receives it at the end of the screen to ask for
    // notification posting.
    val notificationPermission =
        rememberPermissionState(permission = Manifest.permission.POST_NOTIFICATIONS)

    // The result lambda ignores the granted flag, so the view model is asked for a location after
    // every answer to the request, whether granted or denied.
    val locationPermission = rememberPermissionState(
        permission = Manifest.permission.ACCESS_COARSE_LOCATION,
        onPermissionResult = { viewModel.requestLocation(context) }
    )
    // This list runs parallel to iconTypesArray: label i names iconTypeValues[i], so the string
    // array must keep the same three entries in this order.
    val iconTypeValues = listOf(IconType.SIMPLE, IconType.DEFAULT, IconType.TRANSPARENT)
    val iconTypes = stringArrayResource(R.array.iconTypesArray).toList()

    // There is one flag per dialog. remember keeps them across recompositions but not once the
    // screen leaves composition, so every dialog starts closed.
    val showLongText = remember { mutableStateOf(false) }
    val showLongTitle = remember { mutableStateOf(false) }
    val showShortText = remember { mutableStateOf(false) }
    val showShortTitle = remember { mutableStateOf(false) }
    val showFirstPicker = remember { mutableStateOf(false) }
    val showSecondPicker = remember { mutableStateOf(false) }
    val showCountdownStyle = remember { mutableStateOf(false) }
    val showIconType = remember { mutableStateOf(false) }
    val showLocation = remember { mutableStateOf(false) }
    val showCurrency = remember { mutableStateOf(false) }

    // Brings the entry the screen was opened for into view
    LaunchedEffect(open) {
        // The item index is that of the section's first row in settingsItems (ConfigScreenContent).
        // The effect reruns only when open changes.
        scope.launch { bounds.scrollToItem(sectionIndex(open)) }
    }

    // Crown input is handled by the rotaryScrollable modifier tied to focusRequester. The column's
    // own rotary behavior is set to null so the input is not applied twice. Padding is 12dp at the
    // sides, 50dp at the top and 65dp at the bottom.
    TransformingLazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .rotaryScrollable(RotaryScrollableDefaults.behavior(bounds), focusRequester),
        state = bounds,
        contentPadding = PaddingValues(12.dp, 50.dp, 12.dp, 65.dp),
        rotaryScrollableBehavior = null,
    ) {
        // ConfigScreenContent returns a builder for this column's scope. Invoking it with this
        // adds the rows, which receive the dialog flags so they can switch dialogs on.
        ConfigScreenContent(
            preferences,
            transformationSpec,
            showFirstPicker,
            showSecondPicker,
            viewModel,
            context,
            iconTypes,
            iconTypeValues,
            showIconType,
            showLocation,
            showCountdownStyle,
            showLongText,
            showLongTitle,
            showShortText,
            showShortTitle,
            keyboardController,
            focusManager,
            showCurrency,
            currentLocale,
            viewModelHolder,
        ).invoke(this)
    }

    if (showLoading) {
        LoadingIndicator()
    }

    // One dialog serves both pickers. The boolean passed in tells it whether the first picker was
    // asked for, and closing it clears both flags.
    if (showFirstPicker.value || showSecondPicker.value) {
        PickerDialog(
            viewModel,
            focusRequester,
            showFirstPicker.value,
            preferences,
            {
                showFirstPicker.value = false
                showSecondPicker.value = false
            },
            context
        )
    }

    if (showLongText.value || showLongTitle.value || showShortText.value || showShortTitle.value) {
        // Both whens test the flags in the same order, so if several were true the first one wins
        // and the format and its type still match.
        val format = when {
            showLongText.value -> preferences.longText
            showLongTitle.value -> preferences.longTitle
            showShortText.value -> preferences.shortText
            else -> preferences.shortTitle
        }
        val formatType = when {
            showLongText.value -> FormatType.LONG_TEXT_FORMAT
            showLongTitle.value -> FormatType.LONG_TITLE_FORMAT
            showShortText.value -> FormatType.SHORT_TEXT_FORMAT
            else -> FormatType.SHORT_TITLE_FORMAT
        }
        // Only the long text field offers the long formats; the other fields use the short ones
        FormatDialog(
            if (showLongText.value) longFormats else shortFormats,
            format,
            context,
            formatType,
            viewModel,
            focusRequester,
            keyboardController,
            focusManager,
            {
                showLongText.value = false
                showLongTitle.value = false
                showShortText.value = false
                showShortTitle.value = false
            }
        )
    }

    // The current choice is shown by mapping preferences.iconType to its label through the
    // parallel lists. The picked index is mapped back the same way, for example index 2 gives
    // IconType.TRANSPARENT.
    if (showIconType.value) {
        ListDialog(
            focusRequester,
            stringResource(R.string.icon_type),
            iconTypes,
            iconTypes[iconTypeValues.indexOf(preferences.iconType)],
            {
                viewModel.setIconType(iconTypeValues[it], context)
                showIconType.value = false
            }
        )
    }

    if (showLocation.value) {
        viewModel.setLocationDialogShown(true)
        // Receives the location permission state so the dialog can start the request, and the
        // request's result triggers requestLocation as set up above.
        LocationDialog(
            focusRequester,
            context,
            { showLocation.value = false },
            viewModel,
            locationPermission
        )
    }

    if (showCountdownStyle.value) {
        // The current style is matched against the labels by its string value.
        ListDialog(
            focusRequester,
            stringResource(R.string.countdown_style_style),
            timeDiffStyles,
            preferences.countdownStyle,
            {
                // The picked label itself is stored, not its index.
                viewModel.setCountdownStyle(timeDiffStyles[it], context)
                showCountdownStyle.value = false
            }
        )
    }

    if (showCurrency.value) {
        // The current choice is the currency's enum name, so it has to equal one of these two
        // strings to show as selected.
        ListDialog(
            focusRequester,
            "Counter Currency",
            listOf("USD", "EUR"),
            preferences.currency.name,
            {
                // Unlike the other list dialogs, the picked index goes to setCurrency unchanged: 0
                // for USD, 1 for EUR.
                viewModel.setCurrency(it, context)
                showCurrency.value = false
            }
        )
    }

    // POST_NOTIFICATIONS is a runtime permission only from API 33 onward, so older releases skip
    // this section. It also stays hidden once hasAskedNotifications is set.
    if (Build.VERSION.SDK_INT > 32 && !preferences.hasAskedNotifications) {
        ToggleSection(focusRequester, viewModel, notificationPermission)
    }
}

/**
 * Shows a rotary-scrollable list of locale rows. enabled, selectedIds and currentLocale go
 * straight to localeItems, which builds the rows.
 */
@Composable
fun RadioList(
    viewModelHolder: NavHostController,
    transformationSpec: TransformationSpec,
    focusRequester: FocusRequester,
    viewModel: AppViewModel,
    length: Int,
    enabled: List<String>,
    selectedIds: List<String>,
    currentLocale: String,
) {
    val context = LocalContext.current

    // length + 1 is the state's initial anchor item index, so the list opens at that item rather
    // than at the top. For example, length 4 anchors on item 5.
    val bounds = rememberTransformingLazyColumnState(length + 1)
    // Uses the same crown wiring as the settings list, but with a smaller 25dp top padding.
    TransformingLazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .rotaryScrollable(RotaryScrollableDefaults.behavior(bounds), focusRequester),
        state = bounds,
        contentPadding = PaddingValues(12.dp, 25.dp, 12.dp, 65.dp),
        rotaryScrollableBehavior = null,
    ) {
        localeItems(
            enabled,
            transformationSpec,
            currentLocale,
            viewModel,
            selectedIds,
            context,
            viewModelHolder,
        )
    }
}

/**
 * The settingsItems index of the section a launch target opens at: world clocks 1, moon 6, the
 * sunrise/sunset location row 9 (ConfigScreenContent's order), custom text 24; MAIN the top. The
 * rows after the moon icon chip sit one higher when the hemisphere switch is left out.
 */
private fun sectionIndex(open: LaunchTarget): Int = when (open) {
    // The when is an expression with no else branch, so any new LaunchTarget value won't compile
    // until it is given an index here.
    LaunchTarget.MAIN -> 0
    LaunchTarget.WORLD_CLOCK -> 1
    LaunchTarget.MOON_PHASE -> 6
    LaunchTarget.SUNRISE_SUNSET, LaunchTarget.SUNRISE_SUNSET_OPEN_LOCATION -> 9
    LaunchTarget.CUSTOM_TEXT -> 24
}
