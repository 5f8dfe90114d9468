package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.ListHeader
import androidx.wear.compose.material3.SurfaceTransformation
import androidx.wear.compose.material3.Text

/** The header row of a scaling list; its callers give it no content. */
@Composable
fun ListHeader() {
    androidx.wear.compose.material.ListHeader {}
}

/** A section title of a list: the text in a list header, scaled by the list's transformation. */
@Composable
fun SectionTitle(modifier: Modifier = Modifier, transformation: SurfaceTransformation? = null, text: String) {
    ListHeader(modifier = modifier, transformation = transformation) { Text(text) }
}

/** A card of two rows closing a list; its callers give it only the modifier. */
@Composable
fun TwoRowCard(modifier: Modifier) {
    Card(onClick = {}, modifier = modifier) {
        Column {
            Row {}
            Row {}
        }
    }
}
