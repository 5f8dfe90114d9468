package app.complication

import android.content.ComponentName
import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * caseIndex 0 disables componentName inside this app's package; any other value enables it.
 */
class ComponentToggler(
    private val caseIndex: Int,
    private val context: Context,
    private val componentName: String
) : suspend (CoroutineScope) -> Unit {
    // Run as a launch block, as IndexLambda starts it.
    override suspend fun invoke(scope: CoroutineScope) = run()

    // New state 2 disables and 1 enables the component; flag 1 keeps the app running.
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val pm = context.packageManager
                val components = context.packageName
                pm.setComponentEnabledSetting(ComponentName(components, componentName), 2, 1)
            }
            else -> {
                val pm = context.packageManager
                val components = context.packageName
                pm.setComponentEnabledSetting(ComponentName(components, componentName), 1, 1)
            }
        }
    }
}
