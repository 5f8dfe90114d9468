package app.ui4

import app.ui3.Texts
import compose.layout.x0
import i1.u_2

class RadioLabelContent(
    val index: Int,
    val options: ArrayList<String>,
) : (x0, u_2, Int) -> Unit
{
    override operator fun invoke(scope: x0, composer: u_2, changed: Int) {
        // This skips only when bit 0 is clear and (changed and 0x11) is 16.
        if (composer.N(changed and 1, (changed and 0x11) != 16)) {
            // This throws IndexOutOfBoundsException if index is outside options.
            Texts.text(options[index], null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
            composer.Q()
        }
    }
}
