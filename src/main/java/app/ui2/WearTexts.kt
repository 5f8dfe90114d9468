package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.wear.compose.material.ChipColors
import androidx.wear.compose.material.ChipDefaults
import androidx.wear.compose.material.Text

// Wear Material calls whose JVM names are mangled (value-class parameters), under plain names for
// the Java bridges SearchField and ChipStyles.

@Composable
@JvmName("text")
fun WearText(text: String, overflow: TextOverflow, maxLines: Int) {
    Text(text = text, overflow = overflow, maxLines = maxLines)
}

@Composable
@JvmName("chipColors")
fun WearChipColors(backgroundColor: Color?, contentColor: Color?): ChipColors =
    ChipDefaults.chipColors(backgroundColor = backgroundColor!!, contentColor = contentColor!!)
