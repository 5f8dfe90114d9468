package pickers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.wear.compose.material3.DatePicker
import androidx.wear.compose.material3.TimePicker
import androidx.wear.compose.material3.TimePickerType
import java.time.LocalDate
import java.time.LocalTime

/**
 * The date and time pickers of the pick screens, in the argument order of Horologist's DatePicker
 * and TimePicker that the screens were written for. Wear Material 3's own pickers stand in for them:
 * the Horologist release on Maven Central is built against an older Wear Compose.
 */
@Composable
fun DatePickerScreen(onDateConfirm: (LocalDate) -> Unit, modifier: Modifier, date: LocalDate, fromDate: LocalDate) {
    DatePicker(date, onDateConfirm, modifier, fromDate)
}

@Composable
fun TimePickerScreen(onTimeConfirm: (LocalTime) -> Unit, modifier: Modifier, time: LocalTime, showSeconds: Boolean) {
    TimePicker(
        initialTime = time,
        onTimePicked = onTimeConfirm,
        modifier = modifier,
        timePickerType = if (showSeconds) TimePickerType.HoursMinutesSeconds24H else TimePickerType.HoursMinutes24H,
    )
}
