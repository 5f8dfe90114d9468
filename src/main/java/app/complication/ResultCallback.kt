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

/**
 * One class serves many callbacks. The mode decides how value is cast and what runs, so value must
 * have the type that mode expects or the cast throws ClassCastException.
 */
internal class ResultCallback(
    private val viewModel: MainViewModel,
    private val context: Context,
    private val mode: Int
) : (Any?) -> Unit {

    // mode selects which callback this instance stands for
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // This is the result of getCurrentLocation, which can be null. When it is null,
                // loading stops, the prompt is shown and the system location settings screen is
                // opened.
                val location = value as Location?
                val vm = viewModel
                val ctx = context
                if (location == null) {
                    vm.loading.value = false
                    vm.permissionPrompt.value = true
                    Toast.makeText(ctx, R.string.no_location, Toast.LENGTH_SHORT).show()
                    val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    ctx.startActivity(locationIntent)
                } else {
                    val vm2 = vm
                    val ctx2 = ctx
                    // The location is processed in viewModelScope, so the work is cancelled if the
                    // view model is cleared.
                    vm2.viewModelScope.launch(block = LocationUpdateLambda(vm2, location, ctx2))
                }
            }
            1 -> {
                // Toggle modes map to different ComplicationToggleLambda modes, for example 1 to
                // 2, 2 to 1 and 8 to 0. The mapping is not the identity, so change both sides
                // together.
                val checked = value as Boolean
                val vm = viewModel
                val ctx = context
                vm.viewModelScope.launch(block = ComplicationToggleLambda(vm, ctx, checked, 2))
            }
            2 -> {
                val checked = value as Boolean
                val vm = viewModel
                val ctx = context
                vm.viewModelScope.launch(block = ComplicationToggleLambda(vm, ctx, checked, 1))
            }
            3 -> {
                // Mode 3 takes an Int slot id and goes through applyComplicationSlot instead of
                // launching here.
                val slotId = value as Int
                val vm = viewModel
                val ctx = context
                vm.applyComplicationSlot(ctx, slotId)
            }
            4 -> {
                // On a granted permission, the prompt is cleared and the location is requested
                // again. requestLocation checks the permission itself.
                val granted = value as Boolean
                val vm = viewModel
                val ctx = context
                if (granted) {
                    vm.setPermissionPrompt(false)
                    vm.requestLocation(ctx)
                } else {
                    Toast.makeText(ctx, "Permissions Denied!", Toast.LENGTH_LONG).show()
                    vm.setPermissionPrompt(true)
                }
            }
            5 -> {
                val checked = value as Boolean
                val vm = viewModel
                val ctx = context
                vm.viewModelScope.launch(block = ComplicationToggleLambda(vm, ctx, checked, 9))
            }
            6 -> {
                val checked = value as Boolean
                val vm = viewModel
                val ctx = context
                vm.viewModelScope.launch(block = ComplicationToggleLambda(vm, ctx, checked, 7))
            }
            7 -> {
                val checked = value as Boolean
                val vm = viewModel
                val ctx = context
                vm.viewModelScope.launch(block = ComplicationToggleLambda(vm, ctx, checked, 5))
            }
            8 -> {
                val checked = value as Boolean
                val vm = viewModel
                val ctx = context
                vm.viewModelScope.launch(block = ComplicationToggleLambda(vm, ctx, checked, 0))
            }
            9 -> {
                val checked = value as Boolean
                val vm = viewModel
                val ctx = context
                vm.viewModelScope.launch(block = ComplicationToggleLambda(vm, ctx, checked, 10))
            }
            10 -> {
                val checked = value as Boolean
                val vm = viewModel
                val ctx = context
                vm.viewModelScope.launch(block = ComplicationToggleLambda(vm, ctx, checked, 4))
            }
            11 -> {
                val checked = value as Boolean
                val vm = viewModel
                val ctx = context
                // Mode 11 uses the ComplicationToggleLambda constructor without a mode argument,
                // and with checked placed before the context.
                vm.viewModelScope.launch(block = ComplicationToggleLambda(vm, checked, ctx))
            }
            12 -> {
                val checked = value as Boolean
                val vm = viewModel
                val ctx = context
                vm.viewModelScope.launch(block = ComplicationToggleLambda(vm, ctx, checked, 8))
            }
            else -> {
                // Any mode not listed above, including negative ones, falls through to toggle mode
                // 3.
                val checked = value as Boolean
                val vm = viewModel
                val ctx = context
                vm.viewModelScope.launch(block = ComplicationToggleLambda(vm, ctx, checked, 3))
            }
        }
    }
}
