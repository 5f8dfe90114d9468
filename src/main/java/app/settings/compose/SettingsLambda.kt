package app.settings.compose

import androidx.compose.material.icons.filled.AddLocationKt
import androidx.compose.material.icons.filled.EditLocationKt
import com.lanravo.weekdayutccomp.R
import app.config2.ComplicationConfig
import style.ComplicationStyle
import ui.theme.colors.ThemeDefaults

/**
 * Composable content (labels, icons and summaries) for the settings screen; [caseIndex] picks which one is drawn.
 */
class SettingsLambda(
    @JvmField val cc: ComplicationConfig,
    @JvmField val caseIndex: Int,
) : Function3<Any, Any, Any, Any> {

    /**
     * Every case reads cc when it draws, so a different config needs a new instance. Cases 0 to 11
     * are explicit, and any other index draws the moon style icon.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (caseIndex) {
            0 -> {
                val composer = p2 as i1.u_2
                val changedFlags = p3 as Int
                // The body is skipped only when changedFlags masked with 0x11 equals 16. For
                // example, flags 16 skip, while flags 17 or 0 draw.
                if (composer.N(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    if (cc.worldClockAmpm) {
                        // Each branch passes its own integer to composer.W and closes with
                        // composer.p(false). When copying a branch, give the copy a new integer
                        // that differs from every other branch.
                        composer.W(-1228975800)
                        s6.p3_2.b(q6.e2_2.J(R.string.time_ampm_setting_on, composer), null,
                            b2.t_2.d, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.p(false)
                    } else {
                        composer.W(-1425112437)
                        s6.p3_2.b(q6.e2_2.J(R.string.time_ampm_setting_off, composer), null,
                            b2.t_2.d, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.p(false)
                    }
                } else {
                    composer.Q()
                }
                return Unit
            }

            1 -> {
                val composer = p2 as i1.u_2
                val changedFlags = p3 as Int
                if (composer.N(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // Currency icon; the euro vector is built once and cached
                    val ordinal = cc.currency.ordinal
                    val currencyIcon: h2.f_2
                    // Ordinal 1 gets the euro vector. Ordinal 0 and every ordinal above 1 both use
                    // g7.h0_2.P().
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            currencyIcon = g7.h0_2.P()
                        } else {
                            var euroIcon = l2.c_2.a
                            // After the first build the vector is kept in l2.c_2.a. The null check
                            // means the path below is built once and every later draw reuses it,
                            // as long as that field stays set.
                            if (euroIcon == null) {
                                // The width, height and viewport are all 24, and every path
                                // coordinate below uses that 24 by 24 space.
                                val builder = h2.e_2("Outlined.Euro", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96)
                                h2.j0_2.a
                                val fill = b2.q0_2(b2.t_2.b)
                                val path = android.support.wearable.complications.b_2.d(15.0F, 18.5F)
                                path.h(-2.51F, 0.0F, -4.68F, -1.42F, -5.76F, -3.5F)
                                path.i(15.0F)
                                path.l(1.0F, -2.0F)
                                path.i(8.58F)
                                path.h(-0.05F, -0.33F, -0.08F, -0.66F, -0.08F, -1.0F)
                                path.q(0.03F, -0.67F, 0.08F, -1.0F)
                                path.i(15.0F)
                                path.l(1.0F, -2.0F)
                                path.i(9.24F)
                                path.g(10.32F, 6.92F, 12.5F, 5.5F, 15.0F, 5.5F)
                                path.h(1.61F, 0.0F, 3.09F, 0.59F, 4.23F, 1.57F)
                                path.k(21.0F, 5.3F)
                                path.g(19.41F, 3.87F, 17.3F, 3.0F, 15.0F, 3.0F)
                                path.h(-3.92F, 0.0F, -7.24F, 2.51F, -8.48F, 6.0F)
                                path.i(3.0F)
                                path.l(-1.0F, 2.0F)
                                path.j(4.06F)
                                path.g(6.02F, 11.33F, 6.0F, 11.66F, 6.0F, 12.0F)
                                path.q(0.02F, 0.67F, 0.06F, 1.0F)
                                path.i(3.0F)
                                path.l(-1.0F, 2.0F)
                                path.j(4.52F)
                                path.h(1.24F, 3.49F, 4.56F, 6.0F, 8.48F, 6.0F)
                                path.h(2.31F, 0.0F, 4.41F, -0.87F, 6.0F, -2.3F)
                                path.l(-1.78F, -1.77F)
                                path.g(18.09F, 17.91F, 16.62F, 18.5F, 15.0F, 18.5F)
                                path.f()
                                // The path is closed with path.f() before it is added. builder.b()
                                // is called only after the path has been added to the builder.
                                h2.e_2.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F)
                                euroIcon = builder.b()
                                l2.c_2.a = euroIcon
                            }
                            currencyIcon = euroIcon
                        }
                    } else {
                        currencyIcon = g7.h0_2.P()
                    }
                    // The content description is a fixed English string and is not read from
                    // resources.
                    s6.t_2.l(currencyIcon, "Counter Currency Icon", null, ThemeDefaults.palette.iconColor, composer, 48, 4)
                } else {
                    composer.Q()
                }
                return Unit
            }

            2 -> {
                val composer = p2 as i1.u_2
                val changedFlags = p3 as Int
                if (composer.N(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    if (cc.worldClockLeadingZero) {
                        composer.W(670944089)
                        s6.p3_2.b(q6.e2_2.J(R.string.wc_setting_leading_zero_summary_on, composer),
                            null, b2.t_2.d, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.p(false)
                    } else {
                        composer.W(-671087590)
                        s6.p3_2.b(q6.e2_2.J(R.string.wc_setting_leading_zero_summary_off, composer),
                            null, b2.t_2.d, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.p(false)
                    }
                } else {
                    composer.Q()
                }
                return Unit
            }

            3 -> {
                val composer = p2 as i1.u_2
                val changedFlags = p3 as Int
                if (composer.N(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    if (cc.weekOfYear) {
                        composer.W(-965383163)
                        s6.p3_2.b(q6.e2_2.J(R.string.woy_setting_on, composer), null, b2.t_2.d, 0L,
                            0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.p(false)
                    } else {
                        composer.W(1492884334)
                        s6.p3_2.b(q6.e2_2.J(R.string.woy_setting_off, composer), null, b2.t_2.d,
                            0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.p(false)
                    }
                } else {
                    composer.Q()
                }
                return Unit
            }

            4 -> {
                val composer = p2 as i1.u_2
                val changedFlags = p3 as Int
                if (composer.N(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // Row node
                    val rowPolicy = e0.u0_2.a(e0.i_2.e, u1.c_2.k, composer, 54)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val modifierCompanion = u1.n_2.a
                    val rowModifier = u1.a_2.c(composer, modifierCompanion)
                    val nodeConstructor = t2.g_2.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = t2.g_2.e
                    i1.b_2.n(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = t2.g_2.d
                    i1.b_2.n(composer, rowLocals, setLocals)
                    val setKeyHash = t2.g_2.f
                    // The key hash is written on first creation, or when the stored slot value
                    // differs from the current hash.
                    if (composer.S || composer.K() != rowKeyHash) {
                        v1.a_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = t2.g_2.c
                    i1.b_2.n(composer, rowModifier, setModifier)
                    // Column node inside the row
                    val columnPolicy = e0.t_2.a(e0.i_2.b, u1.c_2.l, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = u1.a_2.c(composer, modifierCompanion)
                    composer.Z()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.j0()
                    }
                    i1.b_2.n(composer, columnPolicy, setMeasurePolicy)
                    i1.b_2.n(composer, columnLocals, setLocals)
                    // Same rule as for the row: the hash is written on creation or when it
                    // differs.
                    if (composer.S || composer.K() != columnKeyHash) {
                        v1.a_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    i1.b_2.n(composer, columnModifier, setModifier)
                    // The title uses the fixed color 4294046193L, which is 0xFFF1F1F1 and fully
                    // opaque, rather than a palette color.
                    s6.p3_2.b(q6.e2_2.J(R.string.countdown_style, composer), null,
                        b2.k0_2.d(4294046193L), 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                    // The raw style string from cc is shown as stored, at size 12.
                    s6.p3_2.b(cc.countdownStyle, null, ThemeDefaults.palette.textColor, q6.e2_2.D(12), 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3072, 0, 131058)
                    val countdownStyle = cc.countdownStyle
                    val example: String
                    // The example depends on the style. "SHORT_DUAL_UNIT" appends " 5h 45m" and
                    // "SHORT_SINGLE_UNIT" appends " 6h". Any other string, including unknown ones,
                    // falls through to " 5:45".
                    if (countdownStyle == "SHORT_DUAL_UNIT") {
                        composer.W(1753305012)
                        example = q6.e2_2.J(R.string.e_g_, composer) + " 5h 45m"
                        composer.p(false)
                    } else if (countdownStyle == "SHORT_SINGLE_UNIT") {
                        composer.W(1753308272)
                        example = q6.e2_2.J(R.string.e_g_, composer) + " 6h"
                        composer.p(false)
                    } else {
                        composer.W(1753310930)
                        example = q6.e2_2.J(R.string.e_g_, composer) + " 5:45"
                        composer.p(false)
                    }
                    s6.p3_2.b(example, null, b2.t_2.d, q6.e2_2.D(12), 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058)
                    // There is one call for each of the two nodes started above, first the column
                    // and then the row. Keep the number of these calls equal to the number of
                    // nodes started.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return Unit
            }

            5 -> {
                val composer = p2 as i1.u_2
                val changedFlags = p3 as Int
                if (composer.N(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    if (cc.barometerHpa) {
                        composer.W(761888391)
                        s6.p3_2.b(q6.e2_2.J(R.string.barometer_hpa, composer), null, b2.t_2.d, 0L,
                            0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.p(false)
                    } else {
                        composer.W(-1915080564)
                        s6.p3_2.b(q6.e2_2.J(R.string.barometer_inHg, composer), null, b2.t_2.d, 0L,
                            0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.p(false)
                    }
                } else {
                    composer.Q()
                }
                return Unit
            }

            6 -> {
                val composer = p2 as i1.u_2
                val changedFlags = p3 as Int
                if (composer.N(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    if (cc.timeAmpm) {
                        composer.W(-1955642725)
                        s6.p3_2.b(q6.e2_2.J(R.string.time_ampm_setting_on, composer), null,
                            b2.t_2.d, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.p(false)
                    } else {
                        composer.W(214014680)
                        s6.p3_2.b(q6.e2_2.J(R.string.time_ampm_setting_off, composer), null,
                            b2.t_2.d, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.p(false)
                    }
                } else {
                    composer.Q()
                }
                return Unit
            }

            7 -> {
                val composer = p2 as i1.u_2
                val changedFlags = p3 as Int
                if (composer.N(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    if (cc.moonHemisphere) {
                        composer.W(-581982816)
                        s6.p3_2.b(q6.e2_2.J(R.string.moon_setting_hemi_on, composer), null,
                            b2.t_2.d, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.p(false)
                    } else {
                        composer.W(1366705323)
                        s6.p3_2.b(q6.e2_2.J(R.string.moon_setting_hemi_off, composer), null,
                            b2.t_2.d, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.p(false)
                    }
                } else {
                    composer.Q()
                }
                return Unit
            }

            8 -> {
                val composer = p2 as i1.u_2
                val changedFlags = p3 as Int
                if (composer.N(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    if (cc.persianDate) {
                        composer.W(1671553461)
                        s6.p3_2.b(q6.e2_2.J(R.string.persian_date_complications, composer), null,
                            b2.t_2.d, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.p(false)
                    } else {
                        composer.W(1855041853)
                        s6.p3_2.b(q6.e2_2.J(R.string.persian_date_complications, composer), null,
                            b2.t_2.d, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.p(false)
                    }
                } else {
                    composer.Q()
                }
                return Unit
            }

            9 -> {
                val composer = p2 as i1.u_2
                val changedFlags = p3 as Int
                if (composer.N(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    if (cc.timeLeadingZero) {
                        composer.W(-55722774)
                        s6.p3_2.b(q6.e2_2.J(R.string.time_setting_leading_zero_summary_on,
                            composer), null, b2.t_2.d, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0,
                            131066)
                        composer.p(false)
                    } else {
                        composer.W(968039593)
                        s6.p3_2.b(q6.e2_2.J(R.string.time_setting_leading_zero_summary_off,
                            composer), null, b2.t_2.d, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0,
                            131066)
                        composer.p(false)
                    }
                } else {
                    composer.Q()
                }
                return Unit
            }

            10 -> {
                val composer = p2 as i1.u_2
                val changedFlags = p3 as Int
                if (composer.N(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // The stored location name is shown as is, at size 12 in the palette text
                    // color.
                    s6.p3_2.b(cc.locationName, null, ThemeDefaults.palette.textColor, q6.e2_2.D(12), 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3072, 0, 131058)
                } else {
                    composer.Q()
                }
                return Unit
            }

            11 -> {
                val composer = p2 as i1.u_2
                val changedFlags = p3 as Int
                if (composer.N(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // The comparison is against the resource string in the current locale. A name
                    // saved while a different locale was active will not match, and that case
                    // shows the edit icon.
                    val noLocation = cc.locationName == q6.e2_2.J(R.string.no_location_set, composer)
                    // A name matching the placeholder shows the add icon, and any other name shows
                    // the edit icon.
                    val filledIcons = y0.a_2.a
                    s6.t_2.l(
                        if (noLocation) AddLocationKt.getAddLocation(filledIcons) else EditLocationKt.getEditLocation(filledIcons),
                        "Refresh Icon", null, ThemeDefaults.palette.iconColor, composer, 48, 4)
                } else {
                    composer.Q()
                }
                return Unit
            }

            else -> {
                val composer = p2 as i1.u_2
                val changedFlags = p3 as Int
                if (composer.N(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // Only SIMPLE gets the simple drawable, drawn with tint 0L. Every other style
                    // gets the detailed drawable, tinted with b2.t_2.i.
                    if (cc.moonIconStyle == ComplicationStyle.SIMPLE) {
                        composer.W(1813457868)
                        s6.t_2.k(q6.v1_2.t(R.drawable.ic_settings_moon_simple, composer),
                            "Simple Moon Icon", null, 0L, composer, 48, 12)
                        composer.p(false)
                    } else {
                        composer.W(1813464610)
                        s6.t_2.k(q6.v1_2.t(R.drawable.ic_settings_moon_detailed, composer),
                            "Detailed Moon Icon", null, b2.t_2.i, composer, 3120, 4)
                        composer.p(false)
                    }
                } else {
                    composer.Q()
                }
                return Unit
            }
        }
    }
}
