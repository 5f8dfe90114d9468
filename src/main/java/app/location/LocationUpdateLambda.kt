package app.location

import android.content.Context
import android.location.Geocoder
import android.location.Location
import app.complication.MainViewModel
import app.complication.StringFieldUpdateLambda
import app.complication.SunComplicationsRefreshLambda
import app.complication.complicationSyncLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale

/**
 * Launch block for a fresh device location: stores the coordinates and refreshes the sun and moon
 * complications, then stores the place's name (the geocoder's locality, or the coordinates when it
 * finds none) and ends the loading state.
 */
class LocationUpdateLambda(
    private val viewModel: MainViewModel,
    private val location: Location,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { SunComplicationsRefreshLambda(viewModel, context, location.latitude, location.longitude)() }
        scope.launch { complicationSyncLambda(0, viewModel) }
        val name = withContext(Dispatchers.IO) {
            try {
                @Suppress("DEPRECATION")
                Geocoder(context, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
                    ?.firstOrNull()?.let { it.locality ?: it.subLocality ?: it.subAdminArea }
            } catch (e: IOException) {
                null
            }
        }
        if (name == null) {
            // Locale.US keeps a dot as decimal separator: "48.857, 2.352".
            val coordinates = String.format(Locale.US, "%.3f, %.3f", location.latitude, location.longitude)
            viewModel.dataStore.updateData(StringFieldUpdateLambda(coordinates, 2))
        } else {
            viewModel.dataStore.updateData(StringFieldUpdateLambda(name, 1))
        }
        viewModel.loading.value = false
    }
}
