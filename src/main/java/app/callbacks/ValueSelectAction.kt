package app.callbacks

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.complication.ComplicationRefreshLambda
import app.complication.MainViewModel
import kotlinx.coroutines.launch

/**
 * onSelect of a value picker: stores the picked option as the value [variant] names (4: the water
 * goal; see ComplicationRefreshLambda) and hides the picker.
 */
class ValueSelectAction(
    private val viewModel: MainViewModel,
    private val options: List<*>,
    private val context: Context,
    private val pickerVisible: MutableState<Boolean>,
    private val variant: Int
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        val level = options[index as Int].toString().toFloat()
        viewModel.viewModelScope.launch(block = ComplicationRefreshLambda(variant, viewModel, context, level))
        pickerVisible.value = false
        return Unit
    }
}
