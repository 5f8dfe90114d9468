/*
 * Shows onText when checked and offText otherwise, tinted with the color packed in Units.SUMMARY.
 */
package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.wear.compose.material3.Text
import wearui.Units

@Composable
internal fun RowScope.SwitchButtonContent(checked: Boolean, onText: String, offText: String) {
    val text = if (checked) onText else offText
    Text(text, color = Color(Units.SUMMARY.toULong()))
}
