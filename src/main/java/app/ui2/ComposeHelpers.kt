/*
 * Combines an abstract statement writer with static helpers for Compose layout, Json serializer
 * checks, component builders, enum-to-drawable lookup, float packing and a sun-position
 * calculation. Subclasses supply queryText and writeBody, and writeWithConnection runs them on a
 * statement opened from a connection. drawVignetteBox, renderWithTheme, renderClickableSurface and
 * renderColumnLayout each fold their changed argument and composer checks into a dirty bit set.
 * Each runs its building branch only when composer.N returns true. Each then hands an object built
 * from its own arguments to the scope returned by composer.r.
 */
package app.ui2

import android.content.Context

import com.lanravo.weekdayutccomp.R

import java.io.IOException

import kotlin.math.cos
import kotlin.math.sin

abstract class ComposeHelpers {
    abstract val queryText: String

    @Throws(IOException::class)
    abstract fun writeBody(statement: d6.c_2, value: Any)

    abstract fun compareAndSetEntry(future: v3.g_2, expected: v3.c_2, update: v3.c_2): Boolean

    abstract fun compareAndSetValue(future: v3.g_2, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetNode(future: v3.g_2, expected: v3.f_2, update: v3.f_2): Boolean

    abstract fun setNextNode(node: v3.f_2, next: v3.f_2)

    abstract fun setNodeThread(node: v3.f_2, thread: Thread)

    @Throws(IOException::class)
    open fun writeWithConnection(connection: d6.a_2, value: Any?) {
        if (value == null) {
            return
        }
        connection.O(queryText).use { stmt ->
            writeBody(stmt, value)
            stmt.I()
        }
    }

    companion object {
        @JvmField
        var ownerThread: Thread? = null

        /**
         * When the cast yields null, error throws IllegalStateException naming the runtime class
         * of encoder; otherwise the cast result is dropped and Unit is returned.
         */
        @JvmStatic
        fun requireJsonEncoder(encoder: rd.n_2) {
            encoder as? rd.n_2 ?: error(
                "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " +
                        encoder::class
            )
        }

        /**
         * Returns decoder cast to rd.m_2, or throws IllegalStateException naming its runtime
         * class.
         */
        @JvmStatic
        fun requireJsonDecoder(decoder: od.b_2): rd.m_2 =
            decoder as? rd.m_2 ?: error(
                "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " +
                        decoder::class
            )

        /**
         * Builds one layout node that draws painter. Bits 8, 16, 32 and 64 of defaults replace
         * alignment, contentScale, alpha and colorFilter with u1.c_2.e, r2.k.b, 1.0f and null.
         */
        @JvmStatic
        fun drawVignetteBox(
            painter: g2.d_2,
            contentDescription: String?,
            modifier: u1.q_2,
            alignment: u1.d_2,
            contentScale: r2.t0_2,
            alpha: Float,
            colorFilter: b2.m_2?,
            composer: i1.u_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.X(1142754848)
            // Each parameter owns a field of dirty that gets the higher value when its composer
            // check returns true and the lower one when it returns false: 4 or 2 for painter, 256
            // or 128 for modifier.
            var dirty = (if (composer.h(painter)) 4 else 2) or changed
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            val defaultAlignment = defaults and 8
            var currentAlignment = alignment
            // A defaulted parameter sets both bits of its field, 0xc00 for alignment, without
            // calling the composer, because the building branch replaces that argument.
            dirty = if (defaultAlignment != 0) {
                dirty or 0xc00
            } else {
                dirty or (if (composer.f(alignment)) 2048 else 1024)
            }
            val defaultScale = defaults and 0x10
            var currentScale = contentScale
            if (defaultScale != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(contentScale)) 16384 else 8192)
            }
            val defaultAlpha = defaults and 0x20
            dirty = if (defaultAlpha != 0) {
                dirty or 0x30000
            } else {
                dirty or (if (composer.c(alpha)) 131072 else 65536)
            }
            val defaultFilter = defaults and 0x40
            dirty = if (defaultFilter != 0) {
                dirty or 0x180000
            } else {
                dirty or (if (composer.f(colorFilter)) 1048576 else 524288)
            }
            var currentAlpha = alpha
            val currentFilter: b2.m_2?
            if (composer.N(dirty and 1, (0x92493 and dirty) != 599186)) {
                if (defaultAlignment != 0) {
                    currentAlignment = u1.c_2.e
                }
                if (defaultScale != 0) {
                    currentScale = r2.k.b
                }
                if (defaultAlpha != 0) {
                    currentAlpha = 1.0f
                }
                currentFilter = if (defaultFilter != 0) null else colorFilter
                var semantics: u1.q_2 = u1.n_2.a
                val empty: i1.g1_2 = i1.o_2.a
                // A block from o7.b_2(contentDescription, 19) is stored through g0 only when K
                // returns the empty object, and b3.n_2.a then attaches it. Without a description,
                // only a W/p pair with another key runs.
                if (contentDescription != null) {
                    composer.W(1899234820)
                    var block = composer.K()
                    if (block === empty) {
                        block = o7.b_2(contentDescription, 19)
                        composer.g0(block)
                    }
                    semantics = b3.n_2.a(semantics, false, block as (Any?) -> Unit)
                    composer.p(false)
                } else {
                    composer.W(1899393602)
                    composer.p(false)
                }
                // Inside out, the chain is modifier, then semantics, then clipWithoutShape, then
                // the a_2.d modifier that takes painter and the resolved alignment, scale, alpha
                // and filter.
                val painted = androidx.compose.ui.draw.a_2.d(
                    clipWithoutShape(modifier.c(semantics)), painter, currentAlignment, currentScale,
                    currentAlpha, currentFilter, 2
                )
                var policy = composer.K()
                if (policy === empty) {
                    policy = z.q0_2.a
                    composer.g0(policy)
                }
                val measurePolicy = policy as r2.o0_2
                // Node setup reads the hash of composer.T, locals and the materialized modifier
                // before Z. k builds from t2.g_2.b when composer.S is true; otherwise j0 runs.
                // i1.b_2.n then applies the policy, locals and modifier with t2.g_2.e, d and c.
                // v1.a_2.o stores the hash when S is true or K differs from it.
                val hashCode = composer.T.hashCode()
                val materialized = u1.a_2.c(composer, painted)
                val locals = composer.l()
                val constructor: t2.c0_2 = t2.g_2.b
                composer.Z()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.j0()
                }
                i1.b_2.n(composer, measurePolicy, t2.g_2.e)
                i1.b_2.n(composer, locals, t2.g_2.d)
                i1.b_2.n(composer, materialized, t2.g_2.c)
                val setHash: t2.f_2 = t2.g_2.f
                if (composer.S || composer.K() != hashCode) {
                    v1.a_2.o(hashCode, composer, hashCode, setHash)
                }
                composer.p(true)
            } else {
                // No default is substituted on this path, so the restart object below receives the
                // arguments as passed.
                composer.Q()
                currentFilter = colorFilter
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = z.p0_2(
                    painter, contentDescription, modifier, currentAlignment, currentScale,
                    currentAlpha, currentFilter, changed, defaults
                )
            }
        }

        /**
         * Passes the same alignment, scale and alpha that the defaults would pick, with defaults 0
         * so nothing is replaced, and changed 56 (8 + 16 + 32, bits 3 to 5). The painter is
         * whatever h2.b_2.b returns for image.
         */
        @JvmStatic
        fun drawVignetteDefault(
            image: h2.f_2,
            contentDescription: String?,
            colorFilter: b2.m_2?,
            composer: i1.u_2,
        ) = drawVignetteBox(
            h2.b_2.b(image, composer), contentDescription, u1.n_2.a, u1.c_2.e,
            r2.k.b, 1.0f, colorFilter, composer, 56, 0
        )

        /**
         * Keeps an i1.n1_2(null, i1.g1_2.b) created on first use and a holder for q0.k.a. It
         * passes local.a(holder) and a q1.g_2.d wrapper around g1.h_2(modifier, state, content,
         * holder) to i1.b_2.a.
         */
        @JvmStatic
        fun renderWithTheme(modifier: u1.q_2, local: i1.y1_2, content: q1.b_2, composer: i1.u_2, changed: Int) {
            val defaultContent: q1.b_2 = q0.k.a
            composer.X(-714464401)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(local)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(defaultContent)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(content)) 2048 else 1024)
            }
            // Here the second argument is false only when bit 0 is clear and bits 1, 4, 7 and 10
            // are set (0x493 masked to 1170).
            if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
                var remembered = composer.K()
                if (remembered === i1.o_2.a) {
                    val policy: i1.g1_2 = i1.g1_2.b
                    val created = i1.n1_2(null, policy)
                    composer.g0(created)
                    remembered = created
                }
                val state = remembered as i1.e1_2
                // Shifting by 6 moves the defaultContent field (bits 7 to 9) into bits 1 to 3. A
                // true composer.h gives 256, which becomes 4, and rememberStateHolder treats 4 as
                // changed; 128 becomes 2.
                val holder = rememberStateHolder(defaultContent, composer, (dirty shr 6) and 0xe)
                i1.b_2.a(
                    local.a(holder),
                    q1.g_2.d(274270255, g1.h_2(modifier, state, content, holder), composer),
                    composer,
                    56
                )
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = a0.i_2(modifier, local, content, changed)
            }
        }

        @JvmStatic
        fun rememberStateHolder(content: q1.b_2, composer: i1.u_2, changed: Int): s0.c_2 {
            // Precedence is (A && composer.f(content)) || B. With changed 0, 0 xor 6 is 6, which
            // is above 4, so composer.f decides. With 4, B alone forces a new holder. With 2 or 6,
            // both parts are false and composer.f is never called.
            val contentChanged = ((changed and 0xe) xor 6) > 4 && composer.f(content) || (changed and 6) == 4
            var remembered = composer.K()
            val empty: i1.g1_2 = i1.o_2.a
            if (contentChanged || remembered === empty) {
                remembered = s0.c_2(content)
                composer.g0(remembered)
            }
            val holder = remembered as s0.c_2
            // composer.f(holder) runs on every call. A true result or an empty slot rebuilds
            // r4.v0_2(holder, 2) before both go to i1.m0_2.b.
            val holderChanged = composer.f(holder)
            var effect = composer.K()
            if (holderChanged || effect === empty) {
                effect = r4.v0_2(holder, 2)
                composer.g0(effect)
            }
            i1.m0_2.b(holder, effect as (Any?) -> Any?, composer)
            return holder
        }

        /**
         * Builds a node with policy e0.m_2.d(u1.c_2.e, false) and a modifier carrying semantics,
         * size, shape, onClick, indication, an optional border and the background, then runs
         * content inside it.
         */
        @JvmStatic
        fun renderClickableSurface(
            onClick: () -> Unit,
            modifier: u1.q_2,
            enabled: Boolean,
            backgroundColor: (Boolean, i1.u_2, Int) -> b2.t_2,
            shape: b2.o0_2,
            border: (Boolean, i1.u_2, Int) -> z.q_2?,
            size: Float,
            indication: z.s0_2,
            content: q1.b_2,
            composer: i1.u_2,
            changed: Int,
        ) {
            composer.X(1096422563)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(backgroundColor)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(null)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(shape)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.h(border)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.c(size)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.f(indication)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.h(content)) 536870912 else 268435456)
            }
            // Here the second argument is false only when bit 0 is clear and every third bit from
            // 1 to 28 is set.
            if (composer.N(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                val shifted = dirty shr 6
                // border receives the enabled field, because (dirty shr 6) and 0xe brings bits 7
                // to 9 down to 1 to 3. It also receives its own field, because (dirty shr 15) and
                // 0x70 brings bits 19 to 21 down to 4 to 6.
                val borderStroke = border(enabled, composer, (shifted and 0xe) or ((dirty shr 15) and 0x70))
                var semantics = composer.K()
                if (semantics === i1.o_2.a) {
                    semantics = sb.p0_2(16)
                    composer.g0(semantics)
                }
                // Inside out: a sb.p0_2(16) semantics block stored on first use, then size through
                // layout.d_2.j, then applyGraphicsLayer with shape, then foundation.d_2.b with
                // indication, enabled and onClick.
                val clickable = androidx.compose.foundation.d_2.b(
                    applyGraphicsLayer(
                        androidx.compose.foundation.layout.d_2.j(
                            b3.n_2.a(modifier, false, semantics as (Any?) -> Unit), size
                        ),
                        shape
                    ),
                    null, indication, enabled, null, onClick, 24
                )
                val none: u1.q_2 = u1.n_2.a
                // The border modifier is added only when border returned non-null. backgroundColor
                // gets shifted and 0x7e (the enabled and backgroundColor fields), and its .a goes
                // to foundation.a_2.a.
                val surface = androidx.compose.foundation.a_2.a(
                    clickable.c(if (borderStroke != null) s2_2.i(none, borderStroke, shape) else none),
                    backgroundColor(enabled, composer, shifted and 0x7e).a,
                    shape
                )
                val boxChanged = ((dirty shr 18) and 0x1c00) or 0x30
                val boxPolicy = e0.m_2.d(u1.c_2.e, false)
                val hashCode = composer.T.hashCode()
                val locals = composer.l()
                val materialized = u1.a_2.c(composer, surface)
                val constructor: t2.c0_2 = t2.g_2.b
                composer.Z()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.j0()
                }
                i1.b_2.n(composer, boxPolicy, t2.g_2.e)
                i1.b_2.n(composer, locals, t2.g_2.d)
                val setHash: t2.f_2 = t2.g_2.f
                if (composer.S || composer.K() != hashCode) {
                    v1.a_2.o(hashCode, composer, hashCode, setHash)
                }
                i1.b_2.n(composer, materialized, t2.g_2.c)
                // If composer.h(content) added 536870912 (bit 29), shr 18 turns it into 2048 in
                // boxChanged and shr 6 turns that into 32, so contentFlags is 32 or 6, which is
                // 38.
                val contentFlags = ((boxChanged shr 6) and 0x70) or 6
                content.c(androidx.compose.foundation.layout.a_2.a, composer, contentFlags)
                composer.p(true)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = w6.g_2(
                    onClick, modifier, enabled, backgroundColor, shape, border, size, indication, content, changed
                )
            }
        }

        /**
         * Creates a node measured by w0.g0_2.a, stored on first use, and runs content with a fixed
         * 6. The branch is skipped when bit 0 is clear and bits 1 and 4 are set (0x13 masked to
         * 18).
         */
        @JvmStatic
        fun renderColumnLayout(modifier: u1.q_2, content: q1.b_2, composer: i1.u_2, changed: Int) {
            composer.X(-1854833411)
            val dirty = (if (composer.f(modifier)) 4 else 2) or changed
            if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
                var policy = composer.K()
                if (policy === i1.o_2.a) {
                    policy = w0.g0_2.a
                    composer.g0(policy)
                }
                val measurePolicy = policy as r2.o0_2
                val hashCode = composer.T.hashCode()
                val locals = composer.l()
                val materialized = u1.a_2.c(composer, modifier)
                val constructor: t2.c0_2 = t2.g_2.b
                composer.Z()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.j0()
                }
                i1.b_2.n(composer, measurePolicy, t2.g_2.e)
                i1.b_2.n(composer, locals, t2.g_2.d)
                val setHash: t2.f_2 = t2.g_2.f
                if (composer.S || composer.K() != hashCode) {
                    v1.a_2.o(hashCode, composer, hashCode, setHash)
                }
                i1.b_2.n(composer, materialized, t2.g_2.c)
                content.invoke(composer, 6)
                composer.p(true)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = a0.e_2(modifier, changed, 25, content)
            }
        }

        /**
         * Same call as clipWithoutShape except that shape is passed and the final Int is 518143
         * instead of 520191.
         */
        @JvmStatic
        fun applyGraphicsLayer(modifier: u1.q_2, shape: b2.o0_2): u1.q_2 =
            androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, shape, 518143)

        @JvmStatic
        fun clipWithoutShape(modifier: u1.q_2): u1.q_2 =
            androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, null, 520191)

        /**
         * Returns modifier untouched when state.c is true. Otherwise it appends n6.l0_2 with the
         * bound reference transformation::getTransformedHeight, which is invoked later rather than
         * here.
         */
        @JvmStatic
        fun withTransformedHeight(modifier: u1.q_2, state: n6.r0_2, transformation: u6.h_2): u1.q_2 =
            if (state.c) modifier else modifier.c(n6.l0_2(transformation::getTransformedHeight))

        @JvmStatic
        fun registerContextComponent(key: String, extractor: aa.a_2): q9.b_2 {
            val builder = q9.b_2.a(va.a_2::class.java)
            builder.e = 1
            builder.a(q9.j_2.a(Context::class.java))
            builder.f = bb.a_2(8, key, extractor)
            return builder.b()
        }

        @JvmStatic
        fun createDatabase(
            storage: r4.a1,
            handler: s4.a_2,
            migrations: List<*>,
            scope: gd.d_2,
            producer: () -> Any?,
        ): r4.b0_2 {
            val factory = r4.f0_2(storage, o7.r(17), producer)
            val list = h7.x_2.s0(a3.b_2(migrations, null, 24))
            return r4.b0_2(factory, list, handler, scope)
        }

        @JvmStatic
        fun registerComponent(key: String, value: String): q9.b_2 {
            val entry = va.a_2(key, value)
            val builder = q9.b_2.a(va.a_2::class.java)
            builder.e = 1
            builder.f = c.x_2(entry, 13)
            return builder.b()
        }

        @JvmStatic
        fun vignetteForPosition(position: h0_2, composer: i1.u_2): g2.d_2 {
            // ordinal follows the declaration order of h0_2's constants, so reordering them swaps
            // drawables, and any constant past the fourth throws NoWhenBranchMatchedException.
            val resource = when (position.ordinal) {
                0 -> R.drawable.circular_vignette_bottom
                1 -> R.drawable.circular_vignette_top
                2 -> R.drawable.rectangular_vignette_bottom
                3 -> R.drawable.rectangular_vignette_top
                else -> throw NoWhenBranchMatchedException()
            }
            return v1_2.t(resource, composer)
        }

        // Packs two floats into one Long: the first in the high 32 bits, the second in the low 32 bits.
        @JvmStatic
        fun packFloats(f1: Float, f2: Float): Long {
            // Masking the low half stops sign extension. -1.0f has bits 0xBF800000 and toLong
            // gives 0xFFFFFFFFBF800000; the mask leaves 0xBF800000, so packFloats(1f, -1f) is
            // 0x3F800000BF800000.
            val l = 32
            return (java.lang.Float.floatToRawIntBits(f1).toLong() shl l) or
                (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xFFFFFFFFL)
        }

        /**
         * Each of the five fields a to e comes from g2_2.r applied to the matching start and end
         * fields; fraction is passed on without clamping.
         */
        @JvmStatic
        fun interpolateBounds(start: u6.i_2, end: u6.i_2, fraction: Float): u6.i_2 = u6.i_2(
            g2_2.r(start.a, end.a, fraction),
            g2_2.r(start.b, end.b, fraction),
            g2_2.r(start.c, end.c, fraction),
            g2_2.r(start.d, end.d, fraction),
            g2_2.r(start.e, end.e, fraction),
        )

        /**
         * cc.a_2 is tested first, and Class.cast throws ClassCastException if the holder is not of
         * type. A cc.b_2 is unwrapped through a() recursively.
         */
        @JvmStatic
        fun findComponent(holder: Any, type: Class<*>): Any? = when (holder) {
            is cc.a_2 -> type.cast(holder)
            is cc.b_2 -> findComponent(holder.a(), type)
            else -> error("Given component holder ${holder.javaClass} does not implement" +
                        " ${cc.a_2::class.java} or ${cc.b_2::class.java}")
        }

        @JvmStatic
        fun computeSunPosition(c: vd.c_2): vd.f_2 {
            val d = vd.b_2.b(c).c()
            val jc = (c.b - 51_544.5) / 36_525.0 // julian centuries since 2000-01-01 12:00
            // % 1.0 keeps the fractional turn before scaling by 2π. Kotlin's % keeps the
            // dividend's sign, so a negative jc gives a negative angle. At jc = 0 the angle is
            // 0.993133 × 2π ≈ 6.2400.
            val sunLongitude = (99.997_361 * jc + 0.993_133) % 1.0 * 6.283185307179586
            val sunLongitudeD = sin(sunLongitude) * 6893.0
            val longitude = ((jc * 6191.2 + (sin(sunLongitude * 2.0) * 72.0 + sunLongitudeD)) / 1.296E06 +
                    (sunLongitude / 6.283185307179586 + 0.7859453)) % 1.0 * 6.283185307179586
            val nd = c.a.dayOfYear - 5.0
            val r = (1.0 - cos(nd / 365.256363 % 1.0 * 6.283185307179586) * 0.016718) * 1.49598E08
            return d.b(vd.f_2.d(longitude, 0.0, r))
        }
    }
}
