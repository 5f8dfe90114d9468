/*
 * Callback object whose mode fixes what the incoming value means: mode 0 a possibly null Location
 * from getCurrentLocation, mode 3 a complication slot id, mode 4 a permission answer, and every
 * other mode a Boolean checked state. The value is cast to the type the mode expects, so a value
 * of another type makes the cast throw. Data-changing work is launched in the view model's
 * viewModelScope, so it outlives the callback but is cancelled with the view model.
 */
package app.complication

import android.content.Context
import android.content.Intent
import android.location.Location
import android.provider.Settings
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.location.LocationUpdateLambda
import com.lanravo.weekdayutccomp.R
import kotlinx.coroutines.launch

internal class ResultCallback(
    private val viewModel: MainViewModel,
    private val context: Context,
    private val mode: Int
) : (Any?) -> Unit {

    // mode selects which callback this instance stands for
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val location = value as Location?
                if (location == null) {
                    viewModel.loading.value = false
                    viewModel.permissionPrompt.value = true
                    Toast.makeText(context, R.string.no_location, Toast.LENGTH_SHORT).show()
                    val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    context.startActivity(locationIntent)
                } else {
                    // A real location is passed on to LocationUpdateLambda in a new coroutine.
                    viewModel.viewModelScope.launch(block = LocationUpdateLambda(viewModel, location, context))
                }
            }
            1 -> {
                val checked = value as Boolean
                // Modes map to ComplicationToggleLambda kinds that differ from the mode number:
                // mode 1 sends kind 2, mode 2 kind 1 and mode 8 kind 0, so callers must pass the
                // mode, not the kind.
                viewModel.viewModelScope.launch(block = ComplicationToggleLambda(viewModel, context, checked, 2))
            }
            2 -> {
                val checked = value as Boolean
                viewModel.viewModelScope.launch(block = ComplicationToggleLambda(viewModel, context, checked, 1))
            }
            3 -> {
                val slotId = value as Int
                // Goes through the view model, which launches ComplicationSlotLambda.
                viewModel.applyComplicationSlot(context, slotId)
            }
            4 -> {
                val granted = value as Boolean
                // On a grant the prompt is hidden before requestLocation, which checks the
                // permission again itself and returns early without it.
                if (granted) {
                    viewModel.setPermissionPrompt(false)
                    viewModel.requestLocation(context)
                } else {
                    Toast.makeText(context, "Permissions Denied!", Toast.LENGTH_LONG).show()
                    viewModel.setPermissionPrompt(true)
                }
            }
            5 -> {
                val checked = value as Boolean
                viewModel.viewModelScope.launch(block = ComplicationToggleLambda(viewModel, context, checked, 9))
            }
            6 -> {
                val checked = value as Boolean
                viewModel.viewModelScope.launch(block = ComplicationToggleLambda(viewModel, context, checked, 7))
            }
            7 -> {
                val checked = value as Boolean
                viewModel.viewModelScope.launch(block = ComplicationToggleLambda(viewModel, context, checked, 5))
            }
            8 -> {
                val checked = value as Boolean
                viewModel.viewModelScope.launch(block = ComplicationToggleLambda(viewModel, context, checked, 0))
            }
            9 -> {
                val checked = value as Boolean
                viewModel.viewModelScope.launch(block = ComplicationToggleLambda(viewModel, context, checked, 10))
            }
            10 -> {
                val checked = value as Boolean
                viewModel.viewModelScope.launch(block = ComplicationToggleLambda(viewModel, context, checked, 4))
            }
            11 -> {
                val checked = value as Boolean
                // Mode 11 uses the ComplicationToggleLambda constructor that takes no kind number.
                viewModel.viewModelScope.launch(block = ComplicationToggleLambda(viewModel, checked, context))
            }
            12 -> {
                val checked = value as Boolean
                viewModel.viewModelScope.launch(block = ComplicationToggleLambda(viewModel, context, checked, 8))
            }
            else -> {
                // Reached by every mode above 12 and by negative modes, all of which toggle kind
                // 3.
                val checked = value as Boolean
                viewModel.viewModelScope.launch(block = ComplicationToggleLambda(viewModel, context, checked, 3))
            }
        }
    }
}
