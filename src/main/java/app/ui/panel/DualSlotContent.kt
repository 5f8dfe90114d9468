/*
 * Two SlotScope extensions lay out a pair of composables. DualSlotContent builds its own
 * vertically centred Row with a SlotSpacing gap between them. DualSlotLayoutContent hands both to
 * TwoSlotLayout unchanged.
 */
package app.ui.panel

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.controls.TwoSlotLayout
import app.ui.slots.SlotScope

@Composable
internal fun SlotScope.DualSlotContent(
    first: @Composable () -> Unit,
    second: @Composable () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        first()
        Spacer(Modifier.width(SlotSpacing))
        second()
    }
}

@Composable
internal fun SlotScope.DualSlotLayoutContent(
    first: @Composable () -> Unit,
    second: @Composable () -> Unit
) {
    TwoSlotLayout(first, second)
}
