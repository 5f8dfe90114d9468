/*
 * Packs four composable bodies into one Function4, where caseIndex picks the body and the three
 * captures are cast to that body's types. Cases 0 and 1 emit a Box node, draw child content inside
 * it and return Unit. Case 0 shows one pager page, and case 1 draws two contents plus
 * OverlayContent only while unselected. Case 2 and every other index build and return a modifier
 * from an animated color, a shape and a border. Bodies 0 and 1 run only when composer.N returns
 * true for their computed bits, and otherwise call composer.Q.
 */
package app.ui2

import androidx.wear.compose.material.MaterialTheme
import i1.d3_2
import app.ui3.e3_2
import app.ui3.k3_2
import app.ui3.l3_2

/**
 * Several composable lambdas that share one class; [caseIndex] selects the body that runs.
 */
class ContentLambda(
        val firstCapture:Any?,
        val secondCapture:Any?,
        val thirdCapture:Any?,
        val caseIndex:Int): Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Arguments are untyped and each branch casts them, so wrong argument or capture types throw
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex){
            0-> {
                val scope=firstCapture as PageContentScope
                val content=secondCapture as q1.b_2
                val pager=thirdCapture as Pager
                val page = p2 as Int
                val composer = p3 as i1.u_2
                var changed = p4 as Int
                // The page bit is chosen only when the 0x30 bits are clear: 32 if composer.d(page)
                // is true, else 16; bits the caller already set are kept.
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.d(page)) 32 else 16)
                }
                // Example: changed 0 with d true gives 32, and 32 and 0x91 is 0, not 0x90, so the
                // body runs; changed 0x90 masks to 0x90 and takes the else path.
                if (composer.N(changed and 1, (changed and 0x91) != 0x90)) {
                    var layerBlock = composer.K()
                    // The block returned by K is reused; only when it is the i1.o_2.a marker is a
                    // new one built with o7.r(6) and handed to g0.
                    if (layerBlock === i1.o_2.a) {
                        layerBlock = o7.r(6)
                        composer.g0(layerBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val modifier = androidx.compose.ui.graphics.a_2.a(u1.n_2.a, layerBlock as (Any?) -> Unit)
                    val measurePolicy = e0.m_2.d(u1.c_2.a, false)

                    // Emit the Box layout node
                    val hashCode = composer.T.hashCode()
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
                    val setHash = t2.g_2.f
                    // v1.a_2.o runs when S is set or K() differs from the composer hash, so an
                    // unchanged hash skips it.
                    if (composer.S || composer.K() != hashCode) {
                        v1.a_2.o(
                            hashCode,
                            composer,
                            hashCode,
                            setHash
                        )
                    }
                    // The modifier is set last, and then content.f gets the wrapped index: page 7,
                    // offset 2 and count 5 give 4; a pageCount of 0 makes the remainder throw.
                    i1.b_2.n(composer, materialized, t2.g_2.c)
                    // Map the pager page onto the wrapped page index
                    content.f(scope, (page + pager.pageOffset) % pager.source.pageCount(), composer, 0)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return Unit
            }
            1->{
                val alphaState=firstCapture as d3_2
                val firstContent=secondCapture as q1.b_2
                val secondContent=thirdCapture as q1.b_2
                val scope=p1 as e0.q_2
                val selected=p2 as Boolean
                val composer = p3 as i1.u_2
                val intValue = p4 as Int
                // Bits 0x6 come from composer.f(scope) (4 or 2) and bits 0x30 from
                // composer.g(selected) (0x20 or 0x10), each only when the caller left them clear.
                val i = if ((intValue and 0x6) == 0) (if (composer.f(scope)) 4 else 2) or intValue else intValue
                val i2 = if ((intValue and 0x30) == 0) i or (if (composer.g(selected)) 0x20 else 0x10) else i
                // Example: intValue 0, f true, g false gives 0x14, and 0x14 and 0x93 is 0x10, not
                // 0x92, so the body runs.
                if (composer.N(i2 and 0x1, (i2 and 0x93) != 0x92)) {
                    // Nothing is drawn while selected; the two branches pass different constants
                    // to W and both end at the shared p(false).
                    if (!selected) {
                        composer.W(-257836218)
                        val scopeModifier = scope.a()
                        val stateChanged = composer.f(alphaState)
                        var layerBlock = composer.K()
                        // Unlike case 0, the stored block is also rebuilt when
                        // composer.f(alphaState) is true, so a new alphaState yields a new r4.v0_2
                        // block.
                        if (stateChanged || layerBlock === i1.o_2.a) {
                            layerBlock = r4.v0_2(alphaState, 1)
                            composer.g0(layerBlock)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val layered = androidx.compose.ui.graphics.a_2.a(
                            scopeModifier,
                            layerBlock as (Any?) -> Unit
                        )
                        val modifier = androidx.compose.foundation.a_2.a(
                            layered,
                            MaterialTheme.a(composer).e,
                            b2.k0_2.a
                        )
                        val measurePolicy = e0.m_2.d(u1.c_2.a, false)

                        // Emit the Box layout node
                        val hashCode = composer.T.hashCode()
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
                        val setHash = t2.g_2.f
                        if (composer.S || composer.K() != hashCode) {
                            v1.a_2.o(
                                hashCode,
                                composer,
                                hashCode,
                                setHash
                            )
                        }
                        i1.b_2.n(composer, materialized, t2.g_2.c)
                        // Children run in order: firstContent, secondContent, then OverlayContent,
                        // all before p(true).
                        firstContent.invoke(composer,0)
                        secondContent.invoke(composer,0)
                        OverlayContent(null, composer, 6)
                        composer.p(true)
                    } else {
                        composer.W(-266025860)
                    }
                    composer.p(false)
                } else {
                    composer.Q()
                }
                return Unit
            }
            2-> {
                val colors=firstCapture as s6.z_2
                val shape=secondCapture as s6.a3_2
                val border=thirdCapture as b2.o0_2
                val enabled = p1 as Boolean
                val selected = p2 as Boolean
                val composer = p3 as i1.u_2
                val intValue = p4 as Int
                composer.W(-231899450)
                // The mask 0x7e passes only bits 1 to 6 of intValue; for example, 0x85 becomes
                // 0x04.
                val animateColorAsState = w6.j_2.c(
                    enabled,
                    selected,
                    colors.a,
                    colors.g,
                    colors.l,
                    colors.r,
                    s6.h0_2.c(composer),
                    composer,
                    intValue and 0x7e
                ).value as b2.t_2
                // A fresh g2.c_2 wraps the color on every call here, while the else branch reuses
                // a stored k3_2.
                val painter = g2.c_2(animateColorAsState)
                val modifier = androidx.wear.compose.material3.b_2.b(
                    u1.n_2.a,
                    shape,
                    painter,
                    border,
                    null,
                    composer,
                    0x6,
                    0x8
                )
                composer.p(false)
                // Cases 2 and else return this modifier while cases 0 and 1 return Unit, so the
                // result type depends on caseIndex.
                return modifier
            }
            else->{
                // Any caseIndex other than 0, 1 or 2, negatives included, lands here, with colors
                // cast to e3_2 instead of s6.z_2.
                val colors=firstCapture as e3_2
                val shape=secondCapture as s6.a3_2
                val border=thirdCapture as b2.o0_2
                val enabled = p1 as Boolean
                val selected = p2 as Boolean
                val composer = p3 as i1.u_2
                val intValue = p4 as Int
                composer.W(1425210003)
                val animateColorAsState = w6.j_2.c(
                    enabled,
                    selected,
                    colors.a,
                    colors.i,
                    colors.p,
                    colors.x,
                    l3_2.c(composer),
                    composer,
                    intValue and 0x7E
                )
                val stateChanged = composer.f(animateColorAsState)
                var it = composer.K()
                // The k3_2 painter is rebuilt only when composer.f(animateColorAsState) is true or
                // K() holds the i1.o_2.a marker; otherwise the stored one is reused.
                if (stateChanged || it === i1.o_2.a) {
                    it = k3_2(animateColorAsState)
                    composer.g0(it)
                }
                val painter = it as k3_2
                val modifier = androidx.wear.compose.material3.b_2.b(
                    u1.n_2.a,
                    shape,
                    painter,
                    border,
                    null,
                    composer,
                    0x6,
                    0x8
                )
                composer.p(false)
                return modifier
            }
        }
    }
}
