package pickers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.time.LocalDate;
import java.time.LocalTime;
import kotlin.jvm.functions.Function1;

/**
 * The pickers under the names the compiled-form screens call, with their explicit composer.
 */
public final class PickerScreens {
    public static void datePicker(Function1 onDateConfirm, Modifier modifier, LocalDate date, LocalDate fromDate, Composer composer, int changed) {
        PickersKt.DatePickerScreen(onDateConfirm, modifier, date, fromDate, composer, changed);
    }

    /** The caller's changed flags mark showSeconds as a constant; the picked duration has seconds. */
    public static void timePicker(Function1 onTimeConfirm, Modifier modifier, LocalTime time, Composer composer, int changed) {
        PickersKt.TimePickerScreen(onTimeConfirm, modifier, time, true, composer, changed);
    }
}
