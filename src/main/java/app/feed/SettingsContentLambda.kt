package app.feed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.LocationCity
import androidx.compose.material.icons.filled.WaterDrop
import b2.k0_2
import b2.q0_2
import com.lanravo.weekdayutccomp.R
import compose.layout.x0
import e3.o0_2
import h2.j0_2
import app.layout.r0_2
import ui.brush.k
import app.ui2.e2_2
import app.ui2.z2_2
import app.ui3.m0_2
import app.ui3.n0_2
import app.ui3.p3_2
import app.ui3.v3_2
import app.ui3.w3_2
import app.ui4.Screens
import ui.theme.colors.ThemeDefaults
import z9.t1_2

/**
 * Holds many small composable bodies behind one Function3. kind picks the body, p1 is that body's
 * scope receiver, p2 the composer and p3 the changed flags as an Int. Each kind casts p1 to its
 * own scope type, so passing the wrong scope for a kind throws ClassCastException before anything
 * is drawn.
 */
class SettingsContentLambda(
    val kind: Int,
) : kotlin.jvm.functions.Function3<Any, Any, Any, Unit> {

    // Each branch runs its content only when the composer cannot skip it (bit 0 and the 0x11 mask of the changed flags).
    override fun invoke(p1: Any, p2: Any, p3: Any): Unit = when (kind) {

        0 -> run {
            val scope = p1 as n6.y_2
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                // Same content as kind 13.
                Screens.ListHeader(0, composer)
            } else {
                composer.Q()
            }
        }


        // Emits no content. When the composer cannot skip, the branch does nothing; otherwise it
        // calls Q. Kinds 5, 6, 18 and 22 and the else branch behave the same, apart from the scope
        // type they cast to.
        1 -> run {
            val scope = p1 as e0.q_2
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (!composer.N(changed and 1, (changed and 0x11) != 16)) {
                composer.Q()
            }
        }


        2 -> run {
            val scope = p1 as e0.q_2
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                var checkIcon = h7.x_2.b
                if (checkIcon == null) {
                    // The four 24f arguments give the icon 24 units each way. Every path
                    // coordinate below lies in that space, for example 21, 7 near the right edge.
                    val builder = h2.e_2("Outlined.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val emptyPath = j0_2.a
                    val fill = q0_2(b2.t_2.b)
                    // The list starts at 9, 16.17, returns to that same point and ends with
                    // h2.k.c, so the outline is closed.
                    val pathNodes = arrayListOf(
                        h2.o_2(9.0f, 16.17f),
                        h2.n_2(4.83f, 12.0f),
                        h2.v_2(-1.42f, 1.41f),
                        h2.n_2(9.0f, 19.0f),
                        h2.n_2(21.0f, 7.0f),
                        h2.v_2(-1.41f, -1.41f),
                        h2.n_2(9.0f, 16.17f),
                        h2.k.c
                    )
                    h2.e_2.a(builder, pathNodes, 0, fill, 1.0f, 2, 1.0f)
                    checkIcon = builder.b()
                    // The icon is built by the first composition that reaches this point and is
                    // then kept in a static field, so later compositions reuse the same object
                    // instead of building the path again. It is stored only after builder.b()
                    // returns, so the field never holds a half-built icon.
                    h7.x_2.b = checkIcon
                }
                s8.a_2.d(checkIcon, "Confirm", null, b2.t_2.b, composer, 3120, 4)
            } else {
                composer.Q()
            }
        }


        3 -> run {
            val scope = p1 as e0.w_2
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                Screens.SectionTitle(null, null, e2_2.J(R.string.goal_settings, composer), composer, 0, 3)
            } else {
                composer.Q()
            }
        }


        4 -> run {
            val scope = p1 as x0
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                // Same call and string as kind 10. Editing one leaves the other unchanged.
                z2_2.a(
                    e2_2.J(R.string.activity_set_icon, composer), null, 0L, 0L, 0L,
                    0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830
                )
            } else {
                composer.Q()
            }
        }


        5 -> run {
            val scope = p1 as e0.q_2
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (!composer.N(changed and 1, (changed and 0x11) != 16)) {
                composer.Q()
            }
        }


        6 -> run {
            val scope = p1 as e0.q_2
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (!composer.N(changed and 1, (changed and 0x11) != 16)) {
                composer.Q()
            }
        }


        7 -> run {
            val scope = p1 as e0.w_2
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                // Same title as kind 12. Editing one leaves the other unchanged.
                Screens.SectionTitle(null, null, e2_2.J(R.string.custom_goal_pick_icon, composer), composer, 0, 3)
            } else {
                composer.Q()
            }
        }


        8 -> run {
            val scope = p1 as e0.w_2
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                Screens.SectionTitle(null, null, e2_2.J(R.string.activity_setup, composer), composer, 0, 3)
            } else {
                composer.Q()
            }
        }


        9 -> run {
            val scope = p1 as e0.q_2
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                // Takes its icon from the Icons.Filled library, so no local static cache is kept
                // here, unlike kind 2.
                s8.a_2.d(Icons.Filled.Check, "OK", null, b2.t_2.b, composer, 3120, 4)
            } else {
                composer.Q()
            }
        }


        10 -> run {
            val scope = p1 as x0
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                z2_2.a(
                    e2_2.J(R.string.activity_set_icon, composer), null, 0L, 0L, 0L,
                    0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830
                )
            } else {
                composer.Q()
            }
        }


        11 -> run {
            val scope = p1 as x0
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                z2_2.a(
                    e2_2.J(R.string.activity_pick_activity, composer), null, 0L, 0L,
                    0L, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830
                )
            } else {
                composer.Q()
            }
        }


        12 -> run {
            val scope = p1 as e0.w_2
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                Screens.SectionTitle(null, null, e2_2.J(R.string.custom_goal_pick_icon, composer), composer, 0, 3)
            } else {
                composer.Q()
            }
        }


        13 -> run {
            val scope = p1 as n6.y_2
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                Screens.ListHeader(0, composer)
            } else {
                composer.Q()
            }
        }


        14 -> run {
            val scope = p1 as e0.q_2
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                // Tinted with the theme's primary color, not the b2.t_2.b used for the check
                // icons.
                s8.a_2.d(Icons.Filled.WaterDrop, "Remove", null, ThemeDefaults.primaryColor, composer, 48, 4)
            } else {
                composer.Q()
            }
        }


        15 -> run {
            val scope = p1 as e0.q_2
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                var restartIcon = a.a_2.a
                if (restartIcon == null) {
                    val builder = h2.e_2("Outlined.RestartAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val emptyPath = j0_2.a
                    val fill = q0_2(b2.t_2.b)
                    // Two subpaths. The first starts at 6, 13 and is closed by the first f(). The
                    // second starts at m(20, 13). path.a is read only after the last f(), so it
                    // holds both subpaths.
                    val path = android.support.wearable.complications.b_2.d(6.0f, 13.0f)
                    path.h(0.0f, -1.65f, 0.67f, -3.15f, 1.76f, -4.24f)
                    path.k(6.34f, 7.34f)
                    path.g(4.9f, 8.79f, 4.0f, 10.79f, 4.0f, 13.0f)
                    path.h(0.0f, 4.08f, 3.05f, 7.44f, 7.0f, 7.93f)
                    path.s(-2.02f)
                    path.g(8.17f, 18.43f, 6.0f, 15.97f, 6.0f, 13.0f)
                    path.f()
                    path.m(20.0f, 13.0f)
                    path.h(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f)
                    path.h(-0.06f, 0.0f, -0.12f, 0.01f, -0.18f, 0.01f)
                    path.l(1.09f, -1.09f)
                    path.k(11.5f, 2.5f)
                    path.k(8.0f, 6.0f)
                    path.l(3.5f, 3.5f)
                    path.l(1.41f, -1.41f)
                    path.l(-1.08f, -1.08f)
                    path.g(11.89f, 7.01f, 11.95f, 7.0f, 12.0f, 7.0f)
                    path.h(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f)
                    path.h(0.0f, 2.97f, -2.17f, 5.43f, -5.0f, 5.91f)
                    path.s(2.02f)
                    path.g(16.95f, 20.44f, 20.0f, 17.08f, 20.0f, 13.0f)
                    path.f()
                    h2.e_2.a(builder, path.a, 0, fill, 1.0f, 2, 1.0f)
                    restartIcon = builder.b()
                    // Same lazy cache as the check icon: built once, stored only after builder.b()
                    // returns, and reused on every later call.
                    a.a_2.a = restartIcon
                }
                // Tinted with b2.t_2.c, unlike the b2.t_2.b on the check icons.
                s8.a_2.d(restartIcon, "Reset Counter", null, b2.t_2.c, composer, 3120, 4)
            } else {
                composer.Q()
            }
        }


        16 -> run {
            val scope = p1 as x0
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                // The color and the text style are read through composer.j from n0_2.a and w3_2.b
                // and cast to m0_2 and v3_2. A value of another type there throws. Both are read
                // only when the branch is not skipped.
                val color = (composer.j(n0_2.a) as m0_2).a
                val text = e2_2.J(R.string.settings, composer)
                val style: o0_2 = (composer.j(w3_2.b) as v3_2).i
                // Unlike the other text calls here, this one passes an explicit color, k(3) and a
                // style.
                p3_2.b(text, null, color, 0L, 0L, k(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65018)
            } else {
                composer.Q()
            }
        }


        17 -> run {
            val scope = p1 as x0
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                p3_2.b(
                    e2_2.J(R.string.barometer_use_hpa, composer), null, 0L, 0L, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                composer.Q()
            }
        }


        18 -> run {
            val scope = p1 as e0.q_2
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (!composer.N(changed and 1, (changed and 0x11) != 16)) {
                composer.Q()
            }
        }


        19 -> run {
            val scope = p1 as e0.q_2
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                var languageIcon = t1_2.e
                if (languageIcon == null) {
                    val builder = h2.e_2("Outlined.Language", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val emptyPath = j0_2.a
                    val fill = q0_2(b2.t_2.b)
                    // Several subpaths, each begun by m(...) or the factory point and ended by
                    // f(). The b1 and b_2 helper calls take the same path and sit between its own
                    // calls, so moving them changes the order of the outline.
                    val path = android.support.wearable.complications.b_2.d(11.99f, 2.0f)
                    path.g(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    path.q(4.47f, 10.0f, 9.99f, 10.0f)
                    path.g(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                    path.p(17.52f, 2.0f, 11.99f, 2.0f)
                    b1.a_2.f(path, 18.92f, 8.0f, -2.95f)
                    path.h(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f)
                    path.h(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f)
                    path.f()
                    path.m(12.0f, 4.04f)
                    path.h(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f)
                    path.j(-3.82f)
                    path.h(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f)
                    path.f()
                    path.m(4.26f, 14.0f)
                    path.g(4.1f, 13.36f, 4.0f, 12.69f, 4.0f, 12.0f)
                    path.q(0.1f, -1.36f, 0.26f, -2.0f)
                    path.j(3.38f)
                    path.h(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f)
                    path.q(0.06f, 1.34f, 0.14f, 2.0f)
                    b1.b_2.e(path, 4.26f, 14.0f, 5.08f, 16.0f)
                    path.j(2.95f)
                    path.h(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f)
                    path.h(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f)
                    android.support.wearable.complications.b_2.s(path, 8.03f, 8.0f, 5.08f, 8.0f)
                    path.h(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f)
                    path.g(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8.0f)
                    path.f()
                    path.m(12.0f, 19.96f)
                    path.h(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f)
                    path.j(3.82f)
                    path.h(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f)
                    android.support.wearable.complications.b_2.s(path, 14.34f, 14.0f, 9.66f, 14.0f)
                    path.h(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f)
                    path.q(0.07f, -1.35f, 0.16f, -2.0f)
                    path.j(4.68f)
                    path.h(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f)
                    path.q(-0.07f, 1.34f, -0.16f, 2.0f)
                    path.f()
                    path.m(14.59f, 19.56f)
                    path.h(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f)
                    path.j(2.95f)
                    path.h(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f)
                    path.f()
                    path.m(16.36f, 14.0f)
                    path.h(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f)
                    path.q(-0.06f, -1.34f, -0.14f, -2.0f)
                    path.j(3.38f)
                    path.h(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f)
                    path.q(-0.1f, 1.36f, -0.26f, 2.0f)
                    path.j(-3.38f)
                    path.f()
                    h2.e_2.a(builder, path.a, 0, fill, 1.0f, 2, 1.0f)
                    languageIcon = builder.b()
                    // Stored only after the whole path is added and built, so later calls reuse a
                    // finished icon.
                    t1_2.e = languageIcon
                }
                // Tinted with ThemeDefaults.iconColor and drawn through s6.t_2.l, not s8.a_2.d.
                s6.t_2.l(languageIcon, "Play Store Icon", null, ThemeDefaults.iconColor, composer, 48, 4)
            } else {
                composer.Q()
            }
        }


        20 -> run {
            val scope = p1 as e0.q_2
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                var infoIcon = s8.a_2.d
                if (infoIcon == null) {
                    val builder = h2.e_2("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val emptyPath = j0_2.a
                    val fill = q0_2(b2.t_2.b)
                    // Starts from an empty h2.g_2() rather than a factory given a first point, so
                    // the first segment comes from m(11, 7).
                    val path = h2.g_2()
                    path.m(11.0f, 7.0f)
                    path.j(2.0f)
                    path.s(2.0f)
                    path.j(-2.0f)
                    path.f()
                    b1.a_2.A(path, 11.0f, 11.0f, 2.0f, 6.0f)
                    path.j(-2.0f)
                    path.f()
                    path.m(12.0f, 2.0f)
                    path.g(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    path.q(4.48f, 10.0f, 10.0f, 10.0f)
                    path.q(10.0f, -4.48f, 10.0f, -10.0f)
                    path.p(17.52f, 2.0f, 12.0f, 2.0f)
                    path.f()
                    path.m(12.0f, 20.0f)
                    path.h(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                    path.q(3.59f, -8.0f, 8.0f, -8.0f)
                    path.q(8.0f, 3.59f, 8.0f, 8.0f)
                    path.q(-3.59f, 8.0f, -8.0f, 8.0f)
                    path.f()
                    h2.e_2.a(builder, path.a, 0, fill, 1.0f, 2, 1.0f)
                    infoIcon = builder.b()
                    // Stored only after builder.b() returns, so later calls reuse a finished icon.
                    s8.a_2.d = infoIcon
                }
                s6.t_2.l(infoIcon, "Play Store Icon", null, ThemeDefaults.iconColor, composer, 48, 4)
            } else {
                composer.Q()
            }
        }


        21 -> run {
            val scope = p1 as r0_2
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            // This is the only kind that neither reads changed nor calls Q. TwoRowCard is called
            // on every invocation.
            Screens.TwoRowCard(
                androidx.compose.foundation.layout.c_2.l(
                    androidx.compose.foundation.layout.d_2.c(u1.n_2.a, 1.0f),
                    20f, 12f, 20f, 0.0f, 8
                ),
                composer,
                48
            )
        }


        22 -> run {
            val scope = p1 as e0.q_2
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (!composer.N(changed and 1, (changed and 0x11) != 16)) {
                composer.Q()
            }
        }


        23 -> run {
            val scope = p1 as x0
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                p3_2.b(
                    e2_2.J(R.string.wc_setting_leading_zero_title, composer), null,
                    0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                composer.Q()
            }
        }


        24 -> run {
            val scope = p1 as x0
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                p3_2.b(
                    e2_2.J(R.string.wc_ampm_setting_title, composer), null, 0L, 0L,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                composer.Q()
            }
        }


        25 -> run {
            val scope = p1 as x0
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                p3_2.b(
                    e2_2.J(R.string.moon_setting_hemi_title, composer), null, 0L, 0L,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                composer.Q()
            }
        }


        26 -> run {
            val scope = p1 as x0
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                p3_2.b(
                    e2_2.J(R.string.location, composer), null, k0_2.d(4294046193L),
                    0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066
                )
            } else {
                composer.Q()
            }
        }


        27 -> run {
            val scope = p1 as x0
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                p3_2.b(
                    e2_2.J(R.string.time_ampm_setting_title, composer), null, 0L, 0L,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                composer.Q()
            }
        }


        28 -> run {
            val scope = p1 as x0
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                s6.t_2.l(Icons.Filled.LocationCity, "Refresh Icon", null, ThemeDefaults.iconColor, composer, 48, 4)
            } else {
                composer.Q()
            }
        }


        else -> run {
            // Any kind not matched above, including negative values, lands here and needs an
            // e0.w_2 scope. It emits nothing and calls Q only when the composer reports the
            // content can be skipped.
            val scope = p1 as e0.w_2
            val composer = p2 as i1.u_2
            val changed = p3 as Int
            if (!composer.N(changed and 1, (changed and 0x11) != 16)) {
                composer.Q()
            }
        }
    }
}
