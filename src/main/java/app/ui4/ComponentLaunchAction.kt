/*
 * Click handler that starts MainViewModel.launchComponent with the component's package and class
 * names in the view model's coroutine scope. onResult(1) is called right after the coroutine is
 * launched, without waiting for it to finish.
 */
package app.ui4

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.config2.ActivityInfo
import app.complication.MainViewModel

/**
 * Launches the given [ActivityInfo] and reports through [onResult].
 */
class ComponentLaunchAction(
    private val viewModel: MainViewModel,
    private val component: ActivityInfo,
    private val context: Context,
    private val onResult: (Int) -> Unit,
) : () -> Unit {

    override fun invoke() {
        val packageName = component.packageName
        val componentName = component.className

        viewModel.viewModelScope.launch {
            viewModel.launchComponent(context, packageName, componentName)
        }
        onResult(1)
    }
}
