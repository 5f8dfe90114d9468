package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.wear.compose.material3.Button
import androidx.wear.compose.material3.Text

/**
 * One city of the search's predictions: its name over its country; a tap picks it
 * (PlacePredictionItems calls it as ScreensKt.ActionButton).
 */
@Composable
fun PredictionButton(primaryText: String, secondaryText: String, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(primaryText) },
        secondaryLabel = { Text(secondaryText) },
    )
}
