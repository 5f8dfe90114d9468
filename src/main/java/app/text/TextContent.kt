/*
 * Shows text on one line through SearchField.chip. The untyped arguments are cast to Composer and
 * Int, as a three-argument composable lambda receives them.
 */
@file:OptIn(InternalComposeApi::class)

package app.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.ui2.SearchField

/**
 * Composable lambda that shows [text] on one line, ellipsized (the chips' secondary label, kind 1).
 */
class TextContent(private val text: String, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // The body is skipped only when the flags mark the scope argument unchanged and the
        // composer permits skipping.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            SearchField.chip(text, null, 0L, 0L, 0L, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
