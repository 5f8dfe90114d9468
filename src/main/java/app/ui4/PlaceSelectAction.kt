/*
 * Click handler for one place prediction. It marks the view model as clicked, fetches the
 * prediction's location through a Places client, and passes either the place or the error to the
 * view model. The fetch finishes asynchronously, so onAutoLocation(1) and the reset of isResolving
 * happen before either callback runs.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import app.complication.MainViewModel

class PlaceSelectAction(
    private val viewModel: MainViewModel,
    private val suggestions: List<AutocompletePrediction>,
    private val index: Int,
    private val context: Context,
    private val onAutoLocation: (Int) -> Unit,
    private val isResolving: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // Throws IndexOutOfBoundsException if index is outside suggestions.
        val prediction = suggestions[index]
        viewModel.hasClicked.value = true
        Places.initializeWithNewPlacesApiEnabled(context, "YOUR_PLACES_API_KEY")
        val placesClient = Places.createClient(context)
        // Only the location field is requested, so the fetched place carries just its coordinates.
        val placeFields = listOf<Place.Field>(Place.Field.LOCATION)
        val request = FetchPlaceRequest.builder(prediction.placeId, placeFields).build()
        placesClient.fetchPlace(request)
            .addOnSuccessListener { response -> viewModel.onPlaceFetched(context, prediction, response.place) }
            .addOnFailureListener { error -> viewModel.onPlaceFetchFailed(context, error) }
        onAutoLocation(1)
        isResolving.value = false
    }
}
