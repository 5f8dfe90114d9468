/*
 * Keyboard action for the search field. It first hides the keyboard and clears focus, then,
 * depending on its flags, starts a search, fetches suggestions and navigates with the current
 * query. The flags are independent of each other, so several of these steps can run on one action.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.complication.MainViewModel

class SearchKeyboardAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val liveSearch: Boolean,
    private val viewModel: MainViewModel,
    private val context: Context,
    private val showSuggestions: Boolean,
    private val enabled: Boolean,
    private val onNavigateToResult: ((String) -> Unit)?,
    private val query: MutableState<String>,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        // Hide the keyboard
        keyboardController?.hide()

        // Remove the focus
        focusManager.clearFocus()
        if (liveSearch) {
            viewModel.search(query.value, context)
        }
        if (showSuggestions) {
            viewModel.fetchSuggestions(query.value, context)
        }
        // Navigation happens only when enabled is true and the callback is non-null.
        if (enabled) onNavigateToResult?.invoke(query.value)
    }
}
