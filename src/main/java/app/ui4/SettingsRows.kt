package app.ui4

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.viewModelScope
import androidx.wear.compose.material3.Button
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.MaterialTheme
import androidx.wear.compose.material3.SurfaceTransformation
import androidx.wear.compose.material3.Text
import app.complication.LocaleSwitcher
import app.complication.MainViewModel
import com.lanravo.weekdayutccomp.R
import kotlinx.coroutines.launch

/**
 * A settings row that opens a dialog: the row's title, the current value under it and an icon
 * (ScreensKt.TextButton; the moon icon chip, ScreensKt.DialogChip, has the same form).
 */
@Composable
fun TextButton(
    modifier: Modifier,
    transformation: SurfaceTransformation?,
    label: String,
    value: String,
    onClick: () -> Unit,
    icon: @Composable BoxScope.() -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        secondaryLabel = { Text(value) },
        icon = icon,
        transformation = transformation,
        label = { Text(label) },
    )
}

/**
 * The custom text and custom title rows (ScreensKt.TextField = SettingsRow): the title and a text
 * field holding the stored value; Done hides the keyboard, drops the focus and stores the typed
 * text as the custom text (isText) or title (isTitle) through LocaleSwitcher, which refreshes the
 * custom text complication, or hands it to [onDone] where one is given (the format dialog's own
 * format).
 */
@Composable
fun SettingsRow(
    modifier: Modifier,
    label: String,
    value: String,
    viewModel: MainViewModel,
    context: Context,
    isText: Boolean,
    isTitle: Boolean,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    transformation: SurfaceTransformation?,
    onDone: ((String) -> Unit)?,
) {
    var text by remember(value) { mutableStateOf(value) }
    Column(modifier = modifier) {
        Text(label)
        BasicTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.fillMaxWidth(),
            textStyle = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurfaceVariant),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
                focusManager.clearFocus()
                if (onDone != null) return@KeyboardActions onDone(text)
                val mode = if (isText) 2 else if (isTitle) 3 else return@KeyboardActions
                viewModel.viewModelScope.launch { LocaleSwitcher(mode, viewModel, context, text).run() }
            }),
            singleLine = true,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        )
    }
}

/** The label of the location dialog's "use my location" chip (ScreensKt.pickerChipLabel). */
@Composable
fun PickerChipLabel(scope: RowScope) {
    Text(stringResource(R.string.use_my_location))
}

/** The icon of the location dialog's "use my location" chip (ScreensKt.pickerChipIcon). */
@Composable
fun PickerChipIcon(scope: BoxScope) {
    Icon(Icons.Filled.MyLocation, contentDescription = null)
}
