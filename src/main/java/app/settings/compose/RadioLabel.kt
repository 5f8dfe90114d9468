package app.settings.compose

import compose.layout.x0
import i1.u_2
import app.ui3.p3_2

/**
 * `title` picks the text style. Tags 0, 1 and 3 render the same way, 2 adds a placeholder, and
 * every other tag uses different fixed arguments.
 */
class RadioLabel(
    @JvmField val style: String,
    @JvmField val title: Int,
) : Function3<x0, u_2, Int, Unit> {
    override fun invoke(scope: x0, composer: u_2, changed: Int) {
        when (title) {
            0 -> {
                // Draws only when composer.N allows it. Otherwise composer.Q() skips and the
                // earlier output stays.
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    p3_2.b(style, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }
            1 -> {
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    p3_2.b(style, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }
            2 -> {
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    val label: String
                    val labelChanged: Int
                    // An empty value is shown as a placeholder
                    if (style == "") {
                        // Each branch opens its own group key, so switching between placeholder
                        // and value does not reuse the other branch's slots. Both are closed by
                        // composer.p(false) below.
                        composer.W(1687886711)
                        label = "- -"
                        // The placeholder is a literal, so it is passed with flag 6. The variable
                        // value uses 0.
                        labelChanged = 6
                    } else {
                        composer.W(1687887251)
                        label = style
                        labelChanged = 0
                    }
                    p3_2.b(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, labelChanged, 0, 131070)
                    composer.p(false)
                } else {
                    composer.Q()
                }
            }
            3 -> {
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    p3_2.b(style, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }
            else -> {
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    p3_2.b(style, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830)
                } else {
                    composer.Q()
                }
            }
        }
    }
}
