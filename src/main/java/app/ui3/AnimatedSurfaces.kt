/*
 * Lays optional content out in a box, in two close copies of the same layout steps. It first packs
 * argument change bits into dirty, then picks the animation spec. With no spec the box gets the
 * modifier as given. With a spec, three remembered slots hold a float state starting at 0f, an
 * AnimatedFloatEffect built from onClick, and a q6.l1_2 layer block over that float, and the layer
 * block is applied to the modifier. At the end an h0.w_2 is built from the same arguments and
 * stored on the scope returned by r.
 */
package app.ui3

import app.callbacks2.AnimatedFloatEffect
import app.navigation.InitializerLambda
import i1.u_2

object AnimatedSurfaces {
    val defaultProvider = i1.d0_2(InitializerLambda(22))
    /**
     * Built once when the object is first used, and put in place of the animationSpec argument by
     * the default branch below.
     */
    val defaultAnimationSpec: x.d1 = x.d_2.k(0f, 400f, null, 5)

    /**
     * Lays [content] out in a box. With an animation spec, the box's layer reads a remembered
     * float that [AnimatedFloatEffect] animates whenever [onClick] changes.
     */
    fun animatedSurface(
        onClick: () -> Unit,
        modifier: u1.q_2,
        animationSpec: x.j_2?,
        content: ((Any, u_2, Int) -> Unit)?,
        composer: u_2,
        changed: Int,
    ) {
        composer.X(-681306460)
        // Each argument gets its own bits: onClick gives 4 or 2, modifier 32 or 16, the spec slot
        // is always 0x80, and content gives 2048 or 1024. For example, changed = 0 with all three
        // checks true gives 4 + 32 + 128 + 2048 = 2212.
        val dirty = changed or (if (composer.h(onClick)) 4 else 2) or (if (composer.f(modifier)) 32 else 16) or 0x80 or
            (if (composer.h(content)) 2048 else 1024)
        val spec: x.j_2?
        if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
            composer.S()
            val flags: Int
            // The caller's spec is kept only when bit 0 of changed is set and x returns false;
            // otherwise defaultAnimationSpec replaces it.
            if ((changed and 1) != 0 && !composer.x()) {
                composer.Q()
                // Clears bits 7 to 9, the spec slot, so flags keeps only the onClick, modifier and
                // content bits.
                flags = dirty and 0x380.inv()
                spec = animationSpec
            } else {
                flags = dirty and 0x380.inv()
                spec = defaultAnimationSpec
            }
            composer.q()
            if (content == null) {
                composer.W(1214996263)
            } else {
                composer.W(1214996264)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                val alignment = u1.c_2.a
                if (spec == null) {
                    composer.W(1459512999)
                    // Box layout node around the content
                    val measurePolicy = e0.m_2.d(alignment, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = u1.a_2.c(composer, modifier)
                    val factory = t2.g_2.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    i1.b_2.n(composer, measurePolicy, t2.g_2.e)
                    i1.b_2.n(composer, localMap, t2.g_2.d)
                    val setKeyHash = t2.g_2.f
                    // The key hash is written again when S is set or the value read by K differs
                    // from it.
                    if (composer.S || composer.K() != keyHash) {
                        v1.a_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    i1.b_2.n(composer, materialized, t2.g_2.c)
                    content(boxScope, composer, 6)
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.W(1459700115)
                    val empty = i1.o_2.a
                    var remembered = composer.K()
                    // A new value is built and stored with g0 only when K returns the i1.o_2.a
                    // object, so the float state carries over to later runs.
                    if (remembered === empty) {
                        remembered = i1.j1_2(0f)
                        composer.g0(remembered)
                    }
                    val floatState = remembered as i1.j1_2
                    // The onClick bits equal 4 when h(onClick) was true, so a new effect is built
                    // when onClick or the spec changes.
                    val invalid = ((flags and 0xe) == 4) or composer.h(spec)
                    var effect = composer.K()
                    if (invalid || effect === empty) {
                        effect = AnimatedFloatEffect(onClick, floatState, spec, null, 2)
                        composer.g0(effect)
                    }
                    i1.m0_2.d(composer, onClick, effect as (Any?, Any?) -> Any?)
                    var layerBlock = composer.K()
                    if (layerBlock === empty) {
                        layerBlock = q6.l1_2(floatState, 1)
                        composer.g0(layerBlock)
                    }
                    val layered = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as (Any?) -> Any?)
                    // Box layout node around the content, on the layered modifier
                    val measurePolicy = e0.m_2.d(alignment, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = u1.a_2.c(composer, layered)
                    val factory = t2.g_2.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    i1.b_2.n(composer, measurePolicy, t2.g_2.e)
                    i1.b_2.n(composer, localMap, t2.g_2.d)
                    val setKeyHash = t2.g_2.f
                    if (composer.S || composer.K() != keyHash) {
                        v1.a_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    i1.b_2.n(composer, materialized, t2.g_2.c)
                    content(boxScope, composer, 6)
                    composer.p(true)
                    composer.p(false)
                }
            }
            composer.p(false)
        } else {
            composer.Q()
            spec = animationSpec
        }
        // spec here is the value picked above, so the stored call may differ from the argument
        // that was passed in.
        val scope = composer.r()
        if (scope != null) {
            scope.d = h0.w_2(onClick, modifier, spec, content, changed, 1)
        }
    }
}
