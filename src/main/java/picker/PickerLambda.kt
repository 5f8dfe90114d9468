package picker

import android.content.Context
import app.complication.MainViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted

/**
 * The location dialog's "use my location" chip: with the location permission granted it asks the
 * view model for the current location; without it, it asks for the permission, whose result
 * requests the location (SettingsScreenKt's locationPermission). onChosen is the dialog's own
 * callback, kept with the chip.
 */
@OptIn(ExperimentalPermissionsApi::class)
class PickerLambda(
    @JvmField val context: Context,
    @JvmField val viewModel: MainViewModel,
    @JvmField val onChosen: (Int) -> Unit,
    @JvmField val permission: PermissionState,
) : () -> Unit {
    override fun invoke() {
        if (permission.status.isGranted) {
            viewModel.requestLocation(context)
        } else {
            permission.launchPermissionRequest()
        }
    }
}
