/*
 * Applies an index chosen from an options list. Mode 0 casts the option to IconType and saves it
 * through setIconType, while any other mode saves it as a String through setCountdownStyle,
 * passing appContext in both cases. The shared selectedState is cleared on -1 and flipped after
 * each save.
 */
package app.settings.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import app.complication.MainViewModel
import app.model.IconType

/**
 * Mode 0 saves the chosen IconType and any other mode saves the chosen String. Index -1 only
 * clears the selection and saves nothing.
 */
class SelectionHandler(
    val viewModel: MainViewModel,
    val options: List<*>,
    val appContext: Context,
    val selectedState: MutableState<Boolean>,
    val mode: Int,
) : (Int) -> Unit {
    /**
     * Any index other than -1 must lie within options. For example, idx 2 with three options saves
     * options[2] and turns selectedState from false to true, or from true to false.
     */
    override fun invoke(idx: Int) {
        when (mode) {
            0 -> {
                if (idx == -1) {
                    selectedState.value = false
                } else {
                    val rating = options[idx] as IconType
                    viewModel.setIconType(rating, appContext)
                    selectedState.value = !selectedState.value
                }
            }
            else -> {
                if (idx == -1) {
                    selectedState.value = false
                } else {
                    val value = options[idx] as String
                    viewModel.setCountdownStyle(value, appContext)
                    selectedState.value = !selectedState.value
                }
            }
        }
    }
}
