/*
 * Shows entries as a lazy list that fills its space, responds to rotary input through lazyState
 * and scrollSpec, and uses fixed padding. The item content lambda is rebuilt only when entries or
 * the value from g2_2.z changes.
 */
package app.ui4

import i1.e1_2

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

import app.layout.k1_2

import app.ui2.g2_2

class ListScreenContent(
    val lazyState: k1_2,
    val scrollSpec: z1.n_2,
    val entries: List<*>,
    val itemColors: i1.k1_2,
    val itemShape: e1_2,
) : Function4<e0.q_2, e0.m0_2, i1.u_2, Int, Unit> {
    override fun invoke(
        scope: e0.q_2,
        padding: e0.m0_2,
        composer: i1.u_2,
        changed: Int,
    ) {
        // When N returns false, the else branch calls Q() instead of building the list.
        if (composer.N(changed and 1, (changed and 0x81) != 128)) {
            val keyed = g2_2.z(composer)
            val horizontal = 12f
            // Padding is 12 on the first and third sides, and 25 and 65 on the second and fourth.
            val paddingValues = e0.n0_2(horizontal, 25f, horizontal, 65f)
            val fillModifier = androidx.compose.foundation.layout.d_2.b(u1.n_2.a, 1.0f)
            val modifier =
                androidx.wear.compose.foundation.rotary.a_2.a(
                    fillModifier,
                    h7.x_2.K(lazyState, composer, 0),
                    scrollSpec,
                    null,
                )
            // itemColors and itemShape are captured but are not keys, so changing only them reuses
            // the stored lambda.
            val contentChanged = composer.h(entries) or composer.h(keyed)
            var content = composer.K()
            if (contentChanged || content === i1.o_2.a) {
                val listContent = b0.b1_2(entries, keyed, itemColors, itemShape, 11)
                composer.g0(listContent)
                content = listContent
            }
            androidx.wear.compose.foundation.lazy.a_2.a(
                modifier,
                lazyState,
                paddingValues,
                null,
                null,
                null,
                false,
                null,
                null,
                content as Function1<*, *>,
                composer,
                0,
            )
        } else {
            composer.Q()
        }
    }
}
