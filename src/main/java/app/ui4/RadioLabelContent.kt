/*
 * Row content that shows options[index] through Texts.text, or calls skipToGroupEnd when
 * shouldExecute returns false. For example, with changed = 16, (changed and 0x11) != 16 is false.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui4

import wearui.Texts
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

class RadioLabelContent(
    val index: Int,
    val options: ArrayList<String>,
) : (RowScope, Composer, Int) -> Unit
{
    override operator fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            Texts.text(options[index], null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
