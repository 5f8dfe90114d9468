package app.callbacks

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import app.complication.MainViewModel
import kotlinx.coroutines.launch
import search.PlacesJob

/**
 * Shared callback; [kind] picks the action and the five fields hold the values it captured.
 */
class MultiActionFunction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        return when (kind) {
            5 -> {
                val webViewClient = first as SoftwareKeyboardController?
                val webView = second as FocusManager
                val webCallback = third as MainViewModel
                val context = fourth as Context
                val urlState: State<*> = fifth as State<*>
                p as KeyboardActionScope

                webViewClient?.hide()
                webView.moveFocus(FocusDirection.Exit)

                // Read when the IME action fires. A null value makes the cast throw.
                val item = urlState.value as String

                webCallback.viewModelScope.launch(
                    block = PlacesJob(webCallback, context, item, null, 1)
                )
                Unit
            }

            else -> Unit
        }
    }
}
