/*
 * Composes the stepper chip's label as the localized water-intake text followed by ": " and the
 * intake count, giving the text then ": 3" for an intake of 3.
 */
@file:OptIn(InternalComposeApi::class)

package app.feed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.ui2.SearchField
import app.ui2.StringResources
import com.lanravo.weekdayutccomp.R

class WaterIntakeChipLabel(private val intake: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Only the text argument varies; the rest are fixed. When the changed mask allows a
            // skip, the label stays as it was last composed.
            SearchField.chip(
                StringResources.get(R.string.water_intake_text, composer)
                        + ": "
                        + intake,
                null,
                0L,
                0L,
                0L,
                0L,
                2,
                false,
                1,
                0,
                null,
                null,
                composer,
                0,
                3120,
                120830
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
