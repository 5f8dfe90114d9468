/*
 * One radio-button row in a TransformingLazyColumn. The label comes from predictions[index], and
 * the checked state comes from comparing placeIds[index] with selectedPlaceId, so both lists must
 * have an entry at index.
 */
package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnItemScope
import androidx.wear.compose.material3.RadioButton
import androidx.wear.compose.material3.RadioButtonDefaults
import androidx.wear.compose.material3.SurfaceTransformation
import androidx.wear.compose.material3.Text
import androidx.wear.compose.material3.lazy.TransformationSpec
import androidx.wear.compose.material3.lazy.transformedHeight

@Composable
fun TransformingLazyColumnItemScope.SuggestionListItem(
    index: Int,
    predictions: List<String>,
    transformationSpec: TransformationSpec,
    selectedPlaceId: String,
    placeIds: List<String>,
    onPlaceSelected: (Int) -> Unit,
    isExpanded: MutableState<Boolean>,
) {
    val predictionText = predictions[index]
    // Height and surface transformations follow the shared spec, so this row transforms
    // consistently with the other rows in the same column as it scrolls.
    val columnModifier = Modifier.fillMaxWidth().transformedHeight(this, transformationSpec)
    val transformation = SurfaceTransformation(transformationSpec)
    val isSelected = selectedPlaceId == placeIds[index]
    val colors = RadioButtonDefaults.radioButtonColors()
    // Selecting a row collapses isExpanded before reporting the index, so isExpanded is already
    // false when onPlaceSelected runs.
    RadioButton(
        selected = isSelected,
        onSelect = {
            isExpanded.value = false
            onPlaceSelected(index)
        },
        modifier = columnModifier,
        colors = colors,
        transformation = transformation,
        label = { Text(predictionText) },
    )
}
