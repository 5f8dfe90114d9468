/*
 * Composable rows for setting goals: a list of option chips, editable fields for the custom goal,
 * and an on/off chip. ToggleRow and GoalRow both build on EditRow, which keeps the typed text
 * locally and hands it over only when the keyboard's Done action fires. Each handler then launches
 * the write in the view model's coroutine scope, so the composable does not wait for it. ToggleRow
 * stores the text with LocaleSwitcher mode 1. GoalRow first parses the text as a number.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.viewModelScope
import androidx.wear.compose.material.Chip
import androidx.wear.compose.material.ChipDefaults
import androidx.wear.compose.material.Icon
import androidx.wear.compose.material.Text
import androidx.wear.compose.material.ToggleChip
import androidx.wear.compose.material.ToggleChipDefaults
import app.complication.ComplicationRefreshLambda
import app.complication.LocaleSwitcher
import app.complication.MainViewModel
import app.feed.AnimatedValueKind
import kotlinx.coroutines.launch
import theme.appColors

/**
 * The daily-goal picker: one chip per option, the current one highlighted; picking one hands its
 * index to [onSelect] and gives the screen ([focusRequester]) the crown back.
 */
@Composable
fun ValuePicker(focusRequester: FocusRequester, title: String, options: List<*>, selected: String, onSelect: (Int) -> Unit) {
    // The title and all the option chips are centred in one column.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = title, color = appColors.primary)
        // A chip is highlighted when its text equals `selected`, so two options with the same text
        // are both highlighted. For example, with options [1000, 1500, 2000] and selected "1500",
        // only the second chip is primary, and tapping the third calls onSelect(2).
        options.forEachIndexed { index, option ->
            Chip(
                label = { Text(text = option.toString()) },
                onClick = {
                    onSelect(index)
                    focusRequester.requestFocus()
                },
                modifier = Modifier.fillMaxWidth(0.8f),
                colors = if (option.toString() == selected) ChipDefaults.primaryChipColors() else ChipDefaults.secondaryChipColors()
            )
        }
    }
}

/** The custom goal's title, edited in place; the keyboard's done action stores it. */
@Composable
fun ToggleRow(label: String, value: String, viewModel: MainViewModel, context: Context) {
    // The text is stored exactly as typed, even when it is empty.
    EditRow(label, value, KeyboardType.Text) { text ->
        viewModel.viewModelScope.launch { LocaleSwitcher(1, viewModel, context, text).run() }
    }
}

/** One of the custom goal's numbers, named by [source]; the keyboard's done action stores it. */
@Composable
fun GoalRow(label: String, source: AnimatedValueKind, value: String, viewModel: MainViewModel, context: Context) {
    // "2.5" becomes 2.5f and is stored. For "" or "abc", toFloatOrNull gives null, nothing is
    // launched, and the field keeps what was typed. source.ordinal selects the number to store, so
    // the declaration order of AnimatedValueKind decides where each value goes.
    EditRow(label, value, KeyboardType.Decimal) { text ->
        text.toFloatOrNull()?.let { viewModel.viewModelScope.launch(block = ComplicationRefreshLambda(source.ordinal, viewModel, context, it)) }
    }
}

/**
 * The shared single-line field of ToggleRow and GoalRow: typing changes only local state, and Done
 * passes the current text to onDone.
 */
@Composable
private fun EditRow(label: String, value: String, keyboardType: KeyboardType, onDone: (String) -> Unit) {
    // Keyed on value: the typed text survives recomposition, but when the caller supplies a new
    // value the field resets to it and unsaved typing is lost.
    val text = remember(value) { mutableStateOf(value) }
    // Can be null, and then the keyboard is not hidden, though onDone still runs.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Because the field is single-line with ImeAction.Done, the Done key triggers
    // keyboardActions.onDone and does not insert a newline.
    TextField(
        value = text.value,
        onValueChange = { text.value = it },
        modifier = Modifier.fillMaxWidth(0.8f),
        label = { Text(text = label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = {
            keyboardController?.hide()
            onDone(text.value)
        })
    )
}

/** An on/off setting: the title, the on or off text under it, and a switch. */
@Composable
fun ToggleSection(checked: Boolean, onToggle: (Boolean) -> Unit, title: String, on: String, off: String, content: @Composable BoxScope.() -> Unit) {
    // The chip holds no checked state of its own: onToggle receives the new value, and the caller
    // must pass it back as checked for the switch icon and the on/off text to change.
    ToggleChip(
        checked = checked,
        onCheckedChange = onToggle,
        label = { Text(text = title) },
        toggleControl = { Icon(imageVector = ToggleChipDefaults.switchIcon(checked), contentDescription = null) },
        modifier = Modifier.fillMaxWidth(0.8f),
        appIcon = content,
        secondaryLabel = { Text(text = if (checked) on else off) }
    )
}
