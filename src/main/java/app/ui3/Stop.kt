/*
 * Adapts a composable lambda to a three-argument slot, with p2 the Composer and p3 the change
 * bits: kind 0 places it through ListSlot, and any other kind invokes it directly.
 */
package app.ui3

import app.collect2.ComposableLambda
import runtime.Composer

class SlotContent(
    val kind: Int,
    val content: ComposableLambda,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // p1 is never read; the composer may skip when bit 0x10 is set and bit 0 is clear,
                // so changed = 16 skips and 17 runs.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    ListSlot(content, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
