package app.settings.compose

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.complication.LocaleSwitcher
import app.complication.MainViewModel
import kotlinx.coroutines.launch

class RadioItemClick(
    @JvmField val viewModel: MainViewModel,
    @JvmField val tags: List<*>,
    @JvmField val index: Int,
    @JvmField val context: Context,
    @JvmField val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        // `index` is the row index. It must be within `tags`, and the element must be a String,
        // or this throws.
        val item = tags[index] as String
        viewModel.viewModelScope.launch { LocaleSwitcher(0, viewModel, context, item).run() }
        // Called once launch has returned.
        navController.popBackStack()
    }
}
