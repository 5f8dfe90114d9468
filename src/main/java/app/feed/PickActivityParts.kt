/*
 * Kotlin composables that the Java screen code calls for the pick-activity flow. AlertScaffold
 * exposes the Wear Alert under a fixed name. PickActivityOptions fills its body with two chips
 * that only flip listVisible and optionsVisible, and the owner of those states then shows
 * ActivityList or the icon overlay. ActivityList and LauncherIconList end through their callbacks;
 * -1 comes from a dismissed app list and from every icon pick. The chosen activity or icon is
 * stored through MainViewModel.
 */
package app.feed

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.ScalingLazyListState
import androidx.wear.compose.foundation.lazy.items
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.foundation.rotary.RotaryScrollableDefaults
import androidx.wear.compose.foundation.rotary.rotaryScrollable
import androidx.wear.compose.material.Chip
import androidx.wear.compose.material.ChipDefaults
import androidx.wear.compose.material.ExperimentalWearMaterialApi
import androidx.wear.compose.material.Icon
import androidx.wear.compose.material.ListHeader
import androidx.wear.compose.material.MaterialTheme
import androidx.wear.compose.material.PlaceholderState
import androidx.wear.compose.material.Text
import androidx.wear.compose.material.contentColorFor
import androidx.wear.compose.material.dialog.Alert
import androidx.wear.compose.material.dialog.Dialog
import androidx.wear.compose.material.dialog.DialogDefaults
import androidx.wear.compose.material.placeholder
import app.complication.MainViewModel
import app.config2.ActivityInfo
import app.config2.ComplicationConfig
import app.ui4.ComponentLaunchAction
import app.ui4.ConversationComparator
import app.ui4.IconsState
import app.ui4.SearchViewModel
import com.lanravo.weekdayutccomp.R

/**
 * The pick-activity screen's parts that the compiled-form screen (GoalDialogs.CustomGoalSettings,
 * PickActivityContent) calls through Java: the Alert, its chips, the app list and the icon list.
 */

/** Wear Material's Alert with title, negative and positive buttons, under a plain JVM name. */
@Composable
@JvmName("alert")
fun AlertScaffold(
    title: @Composable ColumnScope.() -> Unit,
    negativeButton: @Composable () -> Unit,
    positiveButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    icon: @Composable (ColumnScope.() -> Unit)? = null,
    scrollState: ScalingLazyListState = rememberScalingLazyListState(),
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(backgroundColor),
    titleColor: Color = contentColor,
    messageColor: Color = contentColor,
    verticalArrangement: Arrangement.Vertical = DialogDefaults.AlertVerticalArrangement,
    contentPadding: PaddingValues = DialogDefaults.ContentPadding,
    content: @Composable (ColumnScope.() -> Unit)? = null,
) {
    // Every parameter is forwarded by position, so the defaults declared above are exactly what
    // the Alert receives.
    Alert(title, negativeButton, positiveButton, modifier, icon, scrollState, backgroundColor, contentColor, titleColor, messageColor, verticalArrangement, contentPadding, content)
}

/** PaddingValues(start, top, end, bottom) in dp, for Java callers. */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/**
 * The Alert's content: a chip that opens the app list (showing the app picked so far) and one that
 * opens the icon overlay.
 */
@Composable
fun PickActivityOptions(optionsVisible: MutableState<Boolean>, config: State<ComplicationConfig>, listVisible: MutableState<Boolean>) {
    // The secondary label appears only once a class name is stored, and it shows the text after
    // the last dot. For example, "a.b.ClockActivity" shows "ClockActivity", and a name without
    // dots shows in full. An empty className gives a null label, so the chip keeps one line.
    Chip(
        label = { Text(stringResource(R.string.activity_pick_activity), maxLines = 1, overflow = TextOverflow.Ellipsis) },
        secondaryLabel = config.value.className.takeIf { it.isNotEmpty() }?.let { { Text(it.split(".").last(), maxLines = 1, overflow = TextOverflow.Ellipsis) } },
        onClick = { listVisible.value = true },
        modifier = Modifier.fillMaxWidth(),
    )
    // Tapping only flips optionsVisible; the overlay it opens is drawn by whoever owns that state.
    Chip(
        label = { Text(stringResource(R.string.activity_set_icon), maxLines = 1, overflow = TextOverflow.Ellipsis) },
        onClick = { optionsVisible.value = true },
        modifier = Modifier.fillMaxWidth(),
        colors = ChipDefaults.secondaryChipColors(),
    )
}

/**
 * The app list (ScreensKt.ActivityList): placeholders while the list loads, then one chip per
 * launchable activity, sorted by package, with its name and icon. A chip stores the activity
 * (ComponentLaunchAction) and closes the list; onSelected(-1) closes it without a choice.
 */
@OptIn(ExperimentalWearMaterialApi::class)
@Composable
fun ActivityList(
    apps: List<Any?>,
    loading: Boolean,
    viewModel: MainViewModel,
    context: Context,
    placeholderState: PlaceholderState,
    onSelected: (Any?) -> Any?,
    focusRequester: FocusRequester,
) {
    // The Dialog and the column share one list state, so the scroll indicator and rotary input
    // follow the same list.
    val listState = rememberScalingLazyListState()
    // showDialog is fixed at true, so the caller hides the list by leaving it out of composition.
    // A swipe dismiss reports -1, meaning no choice.
    Dialog(showDialog = true, onDismissRequest = { onSelected(-1) }, scrollState = listState) {
        ScalingLazyColumn(
            state = listState,
            modifier = Modifier.rotaryScrollable(RotaryScrollableDefaults.behavior(listState), focusRequester),
        ) {
            item { ListHeader { Text(stringResource(R.string.activity_pick_activity)) } }
            if (loading) {
                // While loading, three placeholder chips stand in for the apps. Background and
                // content share one grey, so they read as blank shapes.
                items(3) {
                    Chip(
                        label = {},
                        onClick = {},
                        modifier = Modifier.fillMaxWidth().placeholder(placeholderState),
                        colors = ChipDefaults.chipColors(backgroundColor = Color(0xFF2D2D2D), contentColor = Color(0xFF2D2D2D)),
                    )
                }
            } else {
                // Entries that are not ActivityInfo are dropped before sorting, so only typed
                // activities reach the chips.
                items(apps.filterIsInstance<ActivityInfo>().sortedWith(ConversationComparator())) { app ->
                    val bytes = Base64.decode(app.packageIcon, Base64.DEFAULT)
                    // The Base64 icon is decoded each time the item composes. decodeByteArray
                    // returns null for bytes that are not an image, and the chip is then drawn
                    // without an icon.
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    // ComponentLaunchAction gets the picked app along with the callback that
                    // closes the list.
                    Chip(
                        label = { Text(app.activityName, maxLines = 2, overflow = TextOverflow.Ellipsis) },
                        onClick = ComponentLaunchAction(viewModel, app, context) { onSelected(it) },
                        modifier = Modifier.fillMaxWidth(),
                        icon = {
                            if (bitmap != null) {
                                // A tint of Color.Unspecified keeps the app icon's own colours.
                                Icon(bitmap.asImageBitmap(), app.activityName, Modifier.size(ChipDefaults.IconSize), Color.Unspecified)
                            }
                        },
                        colors = ChipDefaults.chipColors(backgroundColor = Color(0xFF2D2D2D), contentColor = Color.White),
                    )
                }
            }
        }
    }
}

/**
 * The icon overlay's content (GoalDialogContent): the search field and one chip per icon found.
 * A chip stores the icon for the app launcher complication and closes the overlay.
 */
@Composable
fun LauncherIconList(
    listState: ScalingLazyListState,
    results: State<IconsState>,
    searchViewModel: SearchViewModel,
    viewModel: MainViewModel,
    context: Context,
    onClosed: (Any?) -> Any?,
    showDialog: MutableState<Boolean>,
) {
    // IconSearchList hands back both the chosen icon and the painter that drew it.
    IconSearchList(listState, results, searchViewModel) { icon, painter ->
        viewModel.selectIcon(context, icon, painter, 0)
        // The dialog is hidden first, then -1 tells the owner the overlay closed, the same value
        // ActivityList sends on dismiss.
        showDialog.value = false
        onClosed(-1)
    }
}
