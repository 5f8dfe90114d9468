package app.settings.compose

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.complication.LocaleSwitcher
import app.complication.MainViewModel
import kotlinx.coroutines.launch

class RadioItemClick(
    @JvmField val idx: MainViewModel,
    @JvmField val labels: List<*>,
    @JvmField val title: Int,
    @JvmField val opts: Context,
    @JvmField val style: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        // `title` is the row index. It must be within `labels`, and the element must be a String,
        // or this throws.
        val item = labels[title] as String
        val viewModel = idx
        viewModel.viewModelScope.launch { LocaleSwitcher(0, viewModel, opts, item).run() }
        // Called once launch has returned.
        style.popBackStack()
    }
}
