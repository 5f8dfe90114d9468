/*
 * Builds a watch screen for editing a numeric goal held in MainViewModel's state, along with the
 * dialogs and icon search it opens. GoalScreen reads the config flow and sends each change through
 * applyFloatOption, whether it comes from the rotary crown or the Stepper. It also draws where the
 * value sits in its range as an arc. Tapping the value card opens SearchDialog, which lists an
 * icon chip and the settings rows. The chip swaps in SearchOverlay, whose picked icon and painter
 * go to selectIcon before control returns to the list.
 */
package app.feed

import android.content.Context
import android.icu.text.DecimalFormat
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.rotary.onRotaryScrollEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.items
import androidx.wear.compose.foundation.lazy.ScalingLazyListState
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.material.ButtonDefaults
import androidx.wear.compose.material.Card
import androidx.wear.compose.material.CardDefaults
import androidx.wear.compose.material.Chip
import androidx.wear.compose.material.CircularProgressIndicator
import androidx.wear.compose.material.CompactButton
import androidx.wear.compose.material.Icon
import androidx.wear.compose.material.MaterialTheme
import androidx.wear.compose.material.Stepper
import androidx.wear.compose.material.Text
import androidx.wear.compose.material.dialog.Dialog
import com.lanravo.weekdayutccomp.activity.CustomGoalActivity
import kotlin.math.roundToInt
import app.config2.ComplicationConfig
import app.ui4.IconsState
import app.ui4.SearchViewModel
import theme.appColors
import app.complication.MainViewModel

/**
 * Each edit is one changeByValue step up or down from the current value, written through the view
 * model, and the screen redraws from the collected state. The check button only finishes the
 * activity.
 */
@Composable
fun GoalScreen(viewModel: MainViewModel, context: Context, activity: CustomGoalActivity) {
    // FocusRequester so the rotary input reaches the screen
    val focusRequester = remember { FocusRequester() }
    // Collect the state from ViewModel
    val uiState = viewModel.state.collectAsState()
    // The rotary and Stepper handlers compute from this snapshot, so each step is taken from the
    // value shown by the latest composition.
    val value = uiState.value.currentValue
    // The range may be stored in either order. For example, startValue 10 and targetValue 2 give
    // min 2 and max 10.
    val min = if (uiState.value.startValue < uiState.value.targetValue) uiState.value.startValue else uiState.value.targetValue
    val max = if (uiState.value.targetValue > uiState.value.startValue) uiState.value.targetValue else uiState.value.startValue
    val increment = uiState.value.changeByValue
    // Despite its name, this flag only decides whether SearchDialog is shown. The card sets it
    // true, and the dialog's dismiss callback sets it false.
    val isLoading = remember { mutableStateOf(false) }

    // Focus is requested once after the first composition so that crown events reach the Box. The
    // focusRequester modifier comes before focusable so the request lands on that focus target.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onRotaryScrollEvent { event ->
                val newValue = if (event.verticalScrollPixels > 0) value + increment else value - increment
                viewModel.applyFloatOption(newValue, context)
                // Returning true marks the rotary event as consumed.
                true
            }
            .focusRequester(focusRequester)
            .focusable(),
        contentAlignment = Alignment.Center
    ) {
        // The Stepper shows the rounded value, and its proposed integer is used only to choose a
        // direction. For example, at 2.4 the display is 2; pressing plus proposes 3, which is
        // above 2.4, so 2.4 plus changeByValue is applied. Its content slot is empty, and the Card
        // drawn after it in the Box covers its centre.
        Stepper(
            value = uiState.value.currentValue.roundToInt(),
            onValueChange = { newValue ->
                viewModel.applyFloatOption(if (newValue > value) value + increment else value - increment, context)
            },
            valueProgression = IntProgression.fromClosedRange(0, 1000000000, 1),
            decreaseIcon = { Icon(imageVector = Icons.Filled.Remove, contentDescription = null) },
            increaseIcon = { Icon(imageVector = Icons.Filled.Add, contentDescription = null) }
        ) {}

        // Tapping the value opens the settings dialog through isLoading.
        Card(
            onClick = { isLoading.value = true },
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .padding(horizontal = 10.dp),
            backgroundPainter = CardDefaults.cardBackgroundPainter(
                startBackgroundColor = Color(0xFF2C2C2D),
                endBackgroundColor = appColors.secondary
            )
        ) {
            // Shows at most two decimals; see formatFloat.
            Text(text = formatFloat(uiState.value.currentValue))
        }

        if (isLoading.value) {
            SearchDialog(focusRequester, uiState, { isLoading.value = it }, viewModel, context)
        }

        // The 80 dp start and top padding pushes the centred button down and toward the end side.
        // Finishing the activity is the only exit here, since every edit is already written
        // through the view model.
        CompactButton(
            onClick = { activity.finish() },
            modifier = Modifier.padding(start = 80.dp, top = 80.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = appColors.primary)
        ) {
            Icon(imageVector = Icons.Filled.Check, contentDescription = null)
        }

        // Progress runs from the far end of the range when the goal is inverted
        val temp = if (uiState.value.inverse) max - uiState.value.currentValue else uiState.value.currentValue - min
        // For example, with min 2, max 10 and current 4, temp is 2 and the fraction is 0.25; with
        // inverse set, temp is 6 and the fraction is 0.75. An empty range, where max equals min,
        // shows a full arc.
        val persentage = if (max > min) temp / (max - min) else 1f
        val startAngle = 135f
        // The arc spans 225 degrees from 135 and ends at 360.
        val sweepAngle = 225f
        val color = appColors.surface
        val secondaryColor = MaterialTheme.colors.onBackground.copy(alpha = 0.2f)

        // Drawn last in the Box, so the ring sits over the stepper, card and button.
        CircularProgressIndicator(
            progress = persentage,
            modifier = Modifier
                .fillMaxSize()
                .padding(10.dp),
            startAngle = startAngle,
            endAngle = startAngle + sweepAngle,
            indicatorColor = color,
            trackColor = secondaryColor,
            strokeWidth = 5.dp
        )
    }
}

/**
 * Shows the goal's icon chip and seven settings rows in a dialog. It tells its caller to remove it
 * through callback(false) when dismissed.
 */
@Composable
fun SearchDialog(
    focusRequester: FocusRequester,
    state: State<ComplicationConfig>,
    callback: (Boolean) -> Unit,
    viewModel: MainViewModel,
    context: Context
) {
    // Nothing here sets this to false, so the dialog stays shown until the caller stops composing
    // it.
    val showDialog = remember { mutableStateOf(true) }
    val listState = rememberScalingLazyListState()
    val showSearchOverlay = remember { mutableStateOf(false) }

    Dialog(
        showDialog = showDialog.value,
        onDismissRequest = { callback(false) },
        scrollState = listState
    ) {
        // The overlay replaces the list while it is active. Its callback clears the flag when an
        // icon is picked or the overlay is dismissed, which brings the list back.
        if (showSearchOverlay.value) {
            SearchOverlay(
                focusRequester = focusRequester,
                callback = { showSearchOverlay.value = it },
                context = context,
                viewModel = viewModel
            )
        } else {
            ScalingLazyColumn(state = listState) {
                item {
                    Chip(
                        label = chipLabel(state),
                        onClick = { showSearchOverlay.value = true },
                        icon = chipIcon(state)
                    )
                }
                // The goal's settings rows: title, start, target, current and change-by values,
                // midnight reset and inverse
                items(7) { mode ->
                    CustomGoalItems(state, viewModel, context, mode).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}

/**
 * By default the SearchViewModel is built from the application context and remembered for it, so
 * it survives recomposition. A pick is handed to MainViewModel.selectIcon, and then the overlay
 * closes itself.
 */
@Composable
fun SearchOverlay(
    focusRequester: FocusRequester,
    callback: (Boolean) -> Unit,
    searchViewModel: SearchViewModel = LocalContext.current.applicationContext.let { remember(it) { SearchViewModel(it) } },
    context: Context,
    viewModel: MainViewModel
) {
    // Every search call updates this flow, and the list recomposes with the new results.
    val results = searchViewModel.results.collectAsState()
    val isActive = remember { mutableStateOf(true) }
    val listState = rememberScalingLazyListState()

    Dialog(
        showDialog = isActive.value,
        onDismissRequest = { callback(false) },
        scrollState = listState
    ) {
        IconSearchList(listState, results, searchViewModel) { icon, painter ->
            viewModel.selectIcon(context, icon, painter)
            // The overlay hides its own dialog first, then tells SearchDialog to swap back to the
            // list.
            isActive.value = false
            callback(false)
        }
    }
}

/**
 * The search field and one chip per icon found; a tapped chip hands its icon and painter to
 * onPick. SearchOverlay and the pick-activity icon overlay (LauncherIconList) show it.
 */
@Composable
fun IconSearchList(listState: ScalingLazyListState, results: State<IconsState>, searchViewModel: SearchViewModel, onPick: (Icon, Painter) -> Unit) {
    ScalingLazyColumn(state = listState) {
        item {
            SearchField(onSearchChanged = { searchViewModel.search(it) })
        }
        // Only entries of the Icon data class are listed; anything else in the results is skipped.
        items(results.value.icons.filterIsInstance<Icon>()) { icon ->
            val painter = rememberVectorPainter(icon.image!!)
            Chip(
                label = { Text(text = icon.name) },
                onClick = { onPick(icon, painter) }
            )
        }
    }
}

/**
 * The typed text is kept locally, and every keystroke is forwarded to onSearchChanged, so the
 * search reruns on each change.
 */
@Composable
fun SearchField(onSearchChanged: (String) -> Unit) {
    val searchText = remember { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }

    // Focus the field as soon as it is shown
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    TextField(
        value = searchText.value,
        onValueChange = {
            searchText.value = it
            onSearchChanged(it)
        },
        modifier = Modifier
            .fillMaxWidth(0.8f)
            .fillMaxHeight()
            .focusRequester(focusRequester),
        placeholder = { Text(text = "Search") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        keyboardActions = KeyboardActions(onAny = { keyboardController?.hide() }),
        singleLine = true,
        shape = RoundedCornerShape(TextFieldDefaults.MinHeight / 3),
        colors = TextFieldDefaults.colors(
            focusedTextColor = Color.White,
            cursorColor = appColors.primary,
            selectionColors = TextSelectionColors(
                handleColor = appColors.primary,
                backgroundColor = appColors.primary.copy(alpha = 0f)
            ),
            focusedIndicatorColor = appColors.secondary.copy(alpha = 1f),
            unfocusedIndicatorColor = appColors.secondary.copy(alpha = 0.6f)
        )
    )
}


/**
 * "#.##" keeps up to two decimals and drops trailing zeros. For example, 2.5 gives "2.5", 3.0
 * gives "3" and 1.236 gives "1.24". A new formatter is built on each call.
 */
fun formatFloat(value: Float): String {
    val formatter = DecimalFormat("#.##")
    return formatter.format(value)
}

/**
 * The bitmap size comes from the painter's intrinsic size, rounded to whole pixels. A painter with
 * no intrinsic size has NaN dimensions, which roundToInt rejects with an exception.
 */
fun Painter.toImageBitmap(density: Density): ImageBitmap {
    val size = intrinsicSize

    // Draw the painter, tinted white, onto a bitmap of its intrinsic size
    val bitmap = ImageBitmap(size.width.roundToInt(), size.height.roundToInt())
    val canvas = Canvas(bitmap)
    CanvasDrawScope().draw(density, LayoutDirection.Ltr, canvas, size) {
        // The tint fills every drawn pixel with white and keeps its alpha, so the result is a
        // white silhouette.
        draw(this.size, colorFilter = ColorFilter.tint(Color.White))
    }
    return bitmap
}
