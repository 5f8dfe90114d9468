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
import model.GoalState
import search.findIcon
import theme.appColors

// Chip label: the last dot-separated part of the type name
fun chipLabel(state: State<GoalState>): @Composable RowScope.() -> Unit = {
    Text(
        text = state.value.typeName.split(".").last(),
        color = appColors.primary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

// Chip icon: the matching icon, or the open-in-new icon when none is found
fun chipIcon(state: State<GoalState>): @Composable BoxScope.() -> Unit = {
    Icon(
        imageVector = findIcon(state.value.iconName) ?: Icons.AutoMirrored.Filled.OpenInNew,
        contentDescription = "Remove",
        tint = appColors.primary
    )
}
