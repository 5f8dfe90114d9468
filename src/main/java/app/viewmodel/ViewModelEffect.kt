package app.viewmodel

import android.content.Context
import app.complication.AppListLoader
import app.complication.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The pick-activity screen's first effect: loads the watch's launchable activities through
 * AppListLoader in the given mode (1 = on IO in the view model's scope).
 */
class ViewModelEffect(
    private val mode: Int,
    private val context: Context,
    private val unused: Any?,
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppListLoader(mode, context, viewModel).run()
    }
}
