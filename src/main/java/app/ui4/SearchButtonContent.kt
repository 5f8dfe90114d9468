package app.ui4

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import theme.appColors
import app.complication.MainViewModel

@Composable
internal fun RowScope.SearchButtonContent(
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    liveSearch: Boolean,
    viewModel: MainViewModel,
    context: Context,
    showSuggestions: Boolean,
    enabled: Boolean,
    onNavigateToResult: ((String) -> Unit)?,
    query: MutableState<String>,
) {
    val modifier = Modifier.fillMaxWidth()
    // query is left out of the keys on purpose. The action holds the MutableState and reads
    // query.value when invoked, so typing does not rebuild it.
    val actions =
        remember(
            keyboardController, focusManager, liveSearch, viewModel,
            context, showSuggestions, enabled, onNavigateToResult,
        ) {
            SearchKeyboardAction(
                keyboardController, focusManager, liveSearch, viewModel,
                context, showSuggestions, enabled, onNavigateToResult, query,
            )
        }
    // All IME actions share one handler, so whichever action key the keyboard shows triggers the
    // same steps.
    val keyboardActions = KeyboardActions(
        onDone = actions,
        onGo = actions,
        onNext = actions,
        onPrevious = actions,
        onSearch = actions,
        onSend = actions,
    )

    // singleLine makes Enter trigger the IME action instead of inserting a newline. The keyboard
    // advertises Search.
    BasicTextField(
        value = query.value,
        onValueChange = { query.value = it },
        modifier = modifier,
        textStyle = TextStyle(
            color = appColors.primary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.1.sp,
            lineHeight = 16.sp,
        ),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Search),
        keyboardActions = keyboardActions,
        singleLine = true,
        cursorBrush = SolidColor(Color.White),
    )
}
