package app.feed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.style.TextOverflow
import androidx.wear.compose.material.Icon
import androidx.wear.compose.material.Text
import app.config2.ComplicationConfig
import search.findIcon
import theme.appColors

// Chip label: the last dot-separated part of the icon name
fun chipLabel(state: State<ComplicationConfig>): @Composable RowScope.() -> Unit = {
    Text(
        text = state.value.iconName.split(".").last(),
        color = appColors.primary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

// Chip icon: the matching icon, or the open-in-new icon when none is found
fun chipIcon(state: State<ComplicationConfig>): @Composable BoxScope.() -> Unit = {
    Icon(
        imageVector = findIcon(state.value.iconName) ?: Icons.AutoMirrored.Filled.OpenInNew,
        contentDescription = "Remove",
        tint = appColors.primary
    )
}
