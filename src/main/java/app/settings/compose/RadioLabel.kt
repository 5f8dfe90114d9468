/*
 * Supplies the label content that RadioOptionItem hands to v1_2.b, drawing the `style` text
 * through Texts.text. `title` picks the variant: 0, 1 and 3 draw the text with identical
 * arguments, 2 swaps an empty string for a placeholder, and any other value passes a different set
 * of Texts.text arguments. Every branch asks composer.shouldExecute before drawing.
 */
@file:OptIn(InternalComposeApi::class)

package app.settings.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import wearui.Texts
import androidx.compose.runtime.InternalComposeApi

class RadioLabel(
    @JvmField val style: String,
    @JvmField val title: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * `changed` carries Compose change flags. The test (changed and 0x11) != 16 is false only when
     * bit 16 is set and bit 1 is clear: 0x10 gives false, while 0x11 or 0 give true. That result
     * is shouldExecute's first argument.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (title) {
            0 -> {
                // Draws only when composer.shouldExecute allows it. Otherwise composer.skipToGroupEnd() skips and the
                // earlier output stays.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Texts.text(style, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Texts.text(style, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // RadioOptionItem builds its EditAction variant's labels with title 2, so only that
            // variant shows the placeholder for an empty label.
            2 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val label: String
                    val labelChanged: Int
                    // An empty value is shown as a placeholder
                    if (style == "") {
                        // Each branch opens its own group key, so switching between placeholder
                        // and value does not reuse the other branch's slots. Both are closed by
                        // composer.endReplaceGroup() below.
                        composer.startReplaceGroup(1687886711)
                        label = "- -"
                        labelChanged = 6
                    } else {
                        composer.startReplaceGroup(1687887251)
                        label = style
                        labelChanged = 0
                    }
                    Texts.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, labelChanged, 0, 131070)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Texts.text(style, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Values outside 0 to 3 land here, with the same skip test but a different
                // argument set than the other branches.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Texts.text(style, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
