package app.settings.compose

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.complication.MainViewModel
import app.rating.PlaceRating
import kotlinx.coroutines.launch

/**
 * Mode 0 saves the chosen PlaceRating and any other mode saves the chosen String. Index -1 only
 * clears the selection and saves nothing.
 */
class SelectionHandler(
    val viewModel: MainViewModel,
    val options: List<*>,
    val appContext: Context,
    val selectedState: i1.e1_2<Boolean>,
    val mode: Int,
) : (Int) -> Unit {
    override fun invoke(idx: Int) {
        when (mode) {
            0 -> {
                if (idx == -1) {
                    selectedState.value = false
                } else {
                    val rating = options[idx] as PlaceRating
                    // The save is launched in viewModelScope, so the toggle below runs before the
                    // save finishes.
                    viewModel.viewModelScope.launch { viewModel.saveCustomPlaceRating(appContext, rating) }
                    selectedState.value = !selectedState.value
                }
            }
            else -> {
                if (idx == -1) {
                    selectedState.value = false
                } else {
                    val value = options[idx] as String
                    viewModel.viewModelScope.launch { viewModel.saveSelectedOption(appContext, value) }
                    selectedState.value = !selectedState.value
                }
            }
        }
    }
}
