package wearui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.TextUnit
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.ListHeader
import androidx.wear.compose.material3.LocalContentColor
import androidx.wear.compose.material3.SurfaceTransformation
import androidx.wear.compose.material3.Text

/**
 * Wear Material 3's Text, Icon and ListHeader under plain JVM names (their Color and TextUnit parameters
 * mangle the real ones), for the Java classes that compiled-form code calls. A set bit of defaults
 * (the caller's default mask) leaves that argument at the library's default.
 */
@Composable
@JvmName("text")
fun WearText(text: String, modifier: Modifier, color: Color, fontSize: TextUnit, defaults: Int) {
    Text(
        text = text,
        modifier = modifier,
        color = if (defaults and 4 != 0) Color.Unspecified else color,
        fontSize = if (defaults and 8 != 0) TextUnit.Unspecified else fontSize,
    )
}

@Composable
@JvmName("icon")
fun WearIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color, defaults: Int) {
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = modifier,
        tint = if (defaults and 8 != 0) LocalContentColor.current else tint,
    )
}

@Composable
@JvmName("painterIcon")
fun WearIcon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color, defaults: Int) {
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        tint = if (defaults and 8 != 0) LocalContentColor.current else tint,
    )
}

@Composable
@JvmName("listHeader")
fun WearListHeader(modifier: Modifier, transformation: SurfaceTransformation?, content: @Composable RowScope.() -> Unit) {
    ListHeader(modifier = modifier, transformation = transformation, content = content)
}
