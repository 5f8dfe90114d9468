/*
 * Holds the year, month and day picker states and tells which entries fall on or after birthDate.
 * Year index i stands for year minYear + i, and each month or day index is one less than the month
 * or day it shows.
 */
package app.ui4

import androidx.wear.compose.material3.PickerState
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/**
 * State for the day/month/year picker wheels.
 * Dates before [birthDate] are reported as not selectable.
 */
class DatePickerModel(
    today: LocalDate,
    val birthDate: LocalDate?,
) {

    /**
     * The earliest year is 1900 unless birthDate is older, so the 201 year options run from
     * minYear to minYear + 200.
     */
    val minYear = if (birthDate != null && birthDate.year < 1900) birthDate.year else 1900

    val yearState = PickerState(201, today.year - minYear, true)
    val monthState = PickerState(12, today.monthValue - 1, true)
    val dayState = PickerState(daysInMonth(), today.dayOfMonth - 1, true)

    val currentMonth get() = monthState.selectedOptionIndex + 1

    fun daysInMonth(): Int {
        val year = yearState.selectedOptionIndex + minYear
        val month = currentMonth
        val date = LocalDate.of(year, month, 1)

        val range = date.with(TemporalAdjusters.lastDayOfMonth())
        return range.dayOfMonth
    }

    fun isYearBefore(year: Int) = birthDate == null || birthDate.year <= year
    /**
     * The birth month limits months only within the birth year. For example, with birth month 5,
     * months 1 to 4 are false in that year and true in every later year.
     */
    fun isMonthAfter(month: Int) =
        isYearBefore(yearState.selectedOptionIndex + minYear) &&
                (birthDate == null || birthDate.year != yearState.selectedOptionIndex + minYear || birthDate.monthValue <= month)

    fun isDayAfter(day: Int) =
        isMonthAfter(currentMonth) &&
                (birthDate == null || birthDate.year != yearState.selectedOptionIndex + minYear || birthDate.monthValue != currentMonth || birthDate.dayOfMonth <= day)
}
