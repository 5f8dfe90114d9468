/*
 * Two Wear list screens built on the same rotary-scrollable TransformingLazyColumn. One shows a
 * header and a radio option for each string, checking the option equal to selected. The other
 * shows one button for each place prediction held by the view model, and each button is wired to
 * its own PlaceSelectAction.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.wear.compose.foundation.lazy.TransformingLazyColumn
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnScope
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnState
import androidx.wear.compose.foundation.rotary.RotaryScrollableDefaults
import androidx.wear.compose.foundation.rotary.rotaryScrollable
import androidx.wear.compose.material3.Button
import androidx.wear.compose.material3.ListHeader
import androidx.wear.compose.material3.SurfaceTransformation
import androidx.wear.compose.material3.Text
import androidx.wear.compose.material3.lazy.rememberTransformationSpec
import androidx.wear.compose.material3.lazy.transformedHeight
import app.complication.MainViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

/**
 * Scaffold content listing [options] under a [title] header; the option equal to [selected] is checked.
 * [footer] adds the items that follow the options.
 */
@Composable
fun ScaffoldContent(
    listState: TransformingLazyColumnState,
    focusRequester: FocusRequester,
    title: String,
    options: List<String>,
    selected: String,
    onSelect: (Int) -> Unit,
    isExpanded: MutableState<Boolean>,
    footer: TransformingLazyColumnScope.() -> Unit = {},
) {
    val transformationSpec = rememberTransformationSpec()
    // Padding is 12 dp at the start, 25 dp at the top, 12 dp at the end and 65 dp at the bottom.
    val pad = PaddingValues(12.dp, 25.dp, 12.dp, 65.dp)
    // This modifier handles rotary input and receives crown events only while focusRequester holds
    // focus. The column's own rotaryScrollableBehavior is null, so it does not add a second
    // handler.
    val columnModifier = Modifier.fillMaxSize()
        .rotaryScrollable(RotaryScrollableDefaults.behavior(listState), focusRequester)
    TransformingLazyColumn(
        modifier = columnModifier,
        state = listState,
        contentPadding = pad,
        rotaryScrollableBehavior = null,
    ) {
        item { ListHeader { Text(title) } }
        // options is passed as both the labels and the ids, so an option is checked when its text
        // equals selected. Tapping an option closes isExpanded and reports its index.
        items(options.size) { index ->
            SuggestionListItem(index, options, transformationSpec, selected, options, onSelect, isExpanded)
        }
        // The footer's items are added after the options, inside the same column.
        footer()
    }
}

/**
 * Scaffold content listing the place predictions of [viewModel]; tapping one resolves it.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ScaffoldContent(
    listState: TransformingLazyColumnState,
    focusRequester: FocusRequester,
    context: Context,
    viewModel: MainViewModel,
    onResult: (Int) -> Unit,
    placeState: PermissionState,
    isResolving: MutableState<Boolean>,
) {
    val transformationSpec = rememberTransformationSpec()
    val pad = PaddingValues(12.dp, 25.dp, 12.dp, 65.dp)
    val columnModifier = Modifier.fillMaxSize()
        .rotaryScrollable(RotaryScrollableDefaults.behavior(listState), focusRequester)
    TransformingLazyColumn(
        modifier = columnModifier,
        state = listState,
        contentPadding = pad,
        rotaryScrollableBehavior = null,
    ) {
        // Each button's PlaceSelectAction captures this list together with its own index into it.
        val suggestions = viewModel.predictions.value
        items(suggestions.size) { index ->
            Button(
                onClick = PlaceSelectAction(viewModel, suggestions, index, context, onResult, isResolving),
                modifier = Modifier.fillMaxWidth().transformedHeight(this, transformationSpec),
                transformation = SurfaceTransformation(transformationSpec),
                label = { Text(suggestions[index].getPrimaryText(null).toString()) },
            )
        }
    }
}
