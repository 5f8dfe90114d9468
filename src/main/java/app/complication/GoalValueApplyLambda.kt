package app.complication

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import app.feed.AnimatedValueKind
import kotlinx.coroutines.launch

/**
 * The keyboard's done action of a custom goal number field (CustomTextItem kind 2): hides the
 * keyboard, drops the focus and stores the typed number as the goal value named by valueKind,
 * as GoalRow does. kind is the merged lambda's case number.
 */
class GoalValueApplyLambda(
    @JvmField val keyboardController: SoftwareKeyboardController?,
    @JvmField val focusManager: FocusManager,
    @JvmField val valueKind: AnimatedValueKind,
    @JvmField val viewModel: MainViewModel,
    @JvmField val context: Context,
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
        focusManager.clearFocus()
        (state.value as String).toFloatOrNull()?.let {
            viewModel.viewModelScope.launch(block = ComplicationRefreshLambda(valueKind.ordinal, viewModel, context, it))
        }
    }
}
