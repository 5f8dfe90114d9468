/*
 * Wraps caller content in layout containers. CenteredColumnContent centres its children across the
 * full width and then adds a SectionSpacing-high gap. PaddedColumnContent pads the start and end
 * by a screen-dependent amount. ContentWrapper runs its lambda with x0 as the receiver.
 */
package app.ui.panel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.isLargeScreen
import compose.layout.x0

// Full-width, horizontally centred column followed by a section spacer.
@Composable
internal fun CenteredColumnContent(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
        // The spacer comes after content, so the gap separates this block from whatever the parent
        // places next.
        Spacer(Modifier.fillMaxWidth().height(SectionSpacing))
    }
}

// Column with horizontal padding that is wider on large screens.
@Composable
internal fun PaddedColumnContent(content: @Composable ColumnScope.() -> Unit) {
    // Large screens get 8.dp on each side and others get 5.dp; top and bottom stay unpadded.
    val horizontalPadding = if (isLargeScreen()) 8.dp else 5.dp
    Column(
        modifier = Modifier.padding(PaddingValues(start = horizontalPadding, end = horizontalPadding))
    ) {
        content()
    }
}

@Composable
internal fun ContentWrapper(content: @Composable x0.() -> Unit) {
    content(x0)
}
