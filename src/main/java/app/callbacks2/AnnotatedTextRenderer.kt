/*
 * Turns each annotated range of a text into its own Compose layout node, passing the range's
 * substring to the composable stored in that range.
 */
package app.callbacks2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.AnnotatedString

/**
 * Both lists are typed Nothing, so the pair can stand in for empty lists of any element type.
 */
val EmptyContentRanges = Pair(emptyList<Nothing>(), emptyList<Nothing>())

@Composable
fun RenderAnnotatedText(
    text: AnnotatedString,
    ranges: List<AnnotatedString.Range<@Composable (String) -> Unit>>
) {
    ranges.forEach { range ->
        val measurePolicy = remember { inlineContentMeasurePolicy }
        // Each range's content is laid out as its own child node.
        Layout(
            content = { range.item(text.subSequence(range.start, range.end).text) },
            measurePolicy = measurePolicy,
        )
    }
}
