/*
 * Renders one of two chip pieces, chosen by variant. Each branch builds a modifier chain, passes
 * it with the tint source to a shared helper, and hands that helper's result to
 * BoxPolicies.startPolicy. Variant 0 runs in a DefaultsHolder scope and builds a longer chain from
 * fraction values and 16f. Every other variant runs in a ColumnScope and sizes its piece from
 * Dimensions.iconSize.
 */
package app.ui4

import kotlin.jvm.functions.Function3
import compose.layout.BoxPolicies
import layout.ColumnScope
import compose.layout.DefaultsHolder
import runtime.Composer
import ui.EmptyModifier
import wearui.Dimensions
import app.ui2.ListSource

class ChipContent2(
    val tint: ListSource,
    val variant: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
        when (variant) {
            0 -> {
                p1 as DefaultsHolder
                val composer = p2 as Composer
                val i = p3 as Int
                // Work happens only when shouldExecute accepts these flags; otherwise
                // skipToGroupEnd is called and nothing new is emitted.
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    BoxPolicies.startPolicy(
                        androidx.wear.compose.material.a_2.a(
                            androidx.compose.foundation.layout.c_2.l(
                                androidx.compose.foundation.layout.d_2.d(
                                    androidx.compose.foundation.layout.d_2.c(
                                        EmptyModifier.instance, 1.0f,
                                    ),
                                    16f,
                                ),
                                0.0f,
                                1.0f,
                                0.0f,
                                1.0f,
                                5,
                            ),
                            tint,
                            composer,
                        ),
                        composer, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit}
            else -> {
                // Every variant other than 0 lands here, so variants 1 and 5 produce the same
                // output.
                p1 as ColumnScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    BoxPolicies.startPolicy(
                        androidx.wear.compose.material.a_2.a(
                            androidx.compose.foundation.layout.d_2.j(EmptyModifier.instance, Dimensions.iconSize),
                            tint,
                            composer,
                        ),
                        composer, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit}
        }
    }
}
