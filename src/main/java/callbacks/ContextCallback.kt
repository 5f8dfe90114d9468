package callbacks

import android.app.Activity
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.complication.CountdownRefreshLambda
import app.complication.MainViewModel
import app.complication.TimerComplicationUpdater
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * The pickers' confirm callbacks (R8 merged them into one class by kind). Kind 13 stores the picked
 * date as the countdown target, kind 14 starts a timer that runs for the picked duration from now;
 * either then closes its picker with RESULT_OK.
 */
class ContextCallback(
    private val viewModel: MainViewModel,
    private val context: Context,
    private val activity: Activity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        // The picker closes once the value is stored: closing it first would clear the view model
        // and cancel the write.
        if (kind == 13) {
            // Midnight at the start of the day in the system zone, as the date picker reads it back.
            val dateMillis = (picked as LocalDate).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            viewModel.viewModelScope.launch {
                CountdownRefreshLambda(0, dateMillis, viewModel, context).runUpdate()
                // Started as its complication's configuration activity: RESULT_OK adds the complication.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        } else {
            val start = System.currentTimeMillis()
            val end = start + (picked as LocalTime).toSecondOfDay() * 1000L
            viewModel.viewModelScope.launch {
                TimerComplicationUpdater(viewModel, context, start, end).invoke(this)
                // Started as its complication's configuration activity: RESULT_OK adds the complication.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
