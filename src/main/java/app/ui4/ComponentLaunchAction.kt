package app.ui4

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import model.ComponentInfo
import app.complication.MainViewModel

/**
 * Launches the given [ComponentInfo] and reports through [onResult].
 */
class ComponentLaunchAction(
    private val viewModel: MainViewModel,
    private val component: ComponentInfo,
    private val context: Context,
    private val onResult: (Int) -> Unit,
) : () -> Unit {

    override fun invoke() {
        val packageName = component.packageName
        val componentName = component.componentName

        viewModel.viewModelScope.launch {
            viewModel.launchComponent(context, packageName, componentName)
        }
        // This runs straight away and does not wait for launchComponent, which completes later in
        // the coroutine.
        onResult(1)
    }
}
