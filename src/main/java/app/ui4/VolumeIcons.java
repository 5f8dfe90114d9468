/*
 * Draws two fixed 24 by 24 vector icons, described as Decrease Volume and Increase Volume, through
 * ScreensKt.IconImage. Each method builds its path once, caches the result in a static field and
 * reuses it afterwards. After drawing or skipping, each method stores a VolumeIconLambda in
 * composer.r()'s d field when r() is not null, and that lambda calls the same method again.
 */
package app.ui4;

import i1.b2_2;

import kotlin.collections.EmptyList;

public final class VolumeIcons {
    public static final VolumeIcons INSTANCE = new VolumeIcons();

    public void a(int changed, i1.u_2 composer) {
        composer.X(1239146221);
        int skipBit = changed & 1;
        // Only bit 1 of changed is passed on. When N returns false, nothing is built and Q is
        // called instead.
        if (composer.N(skipBit, skipBit != 0)) {
            u1.q_2 modifier = androidx.compose.foundation.layout.d_2.j(u1.n_2.a, 26);

            h2.f_2 icon = g7.h0_2.a_3;
            // The path commands below run only while g7.h0_2.a_3 is null. Once the icon is stored,
            // later calls reuse the cached copy, so edits to the path take effect only while the
            // field is empty.
            if (icon == null) {
                h2.e_2 builder = new h2.e_2("AutoMirrored.Outlined.VolumeDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                EmptyList emptyList = h2.j0_2.a;
                b2.q0_2 fill = new b2.q0_2(b2.t_2.b);
                h2.g_2 pathBuilder = b1.a_2.h(16.0f, 7.97f, 8.05f);
                pathBuilder.h(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f);
                pathBuilder.h(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f);
                android.support.wearable.complications.b_2.r(pathBuilder, 5.0f, 9.0f, 6.0f, 4.0f);
                pathBuilder.l(5.0f, 5.0f);
                pathBuilder.k(14.0f, 4.0f);
                b1.b_2.r(pathBuilder, 9.0f, 9.0f, 5.0f, 9.0f);
                pathBuilder.m(12.0f, 8.83f);
                pathBuilder.s(6.34f);
                pathBuilder.k(9.83f, 13.0f);
                android.support.wearable.complications.b_2.C(pathBuilder, 7.0f, 13.0f, -2.0f, 2.83f);
                pathBuilder.k(12.0f, 8.83f);
                pathBuilder.f();
                h2.e_2.a(builder, pathBuilder.a, 0, fill, 1.0f, 2, 1.0f);
                icon = builder.b();
                // Storing the built icon is what lets the next call skip building the path.
                g7.h0_2.a_3 = icon;
            }
            ScreensKt.IconImage(new g9.a_2(icon), "Decrease Volume", modifier, 0L, composer, 432, 8);
        } else {
            composer.Q();
        }
        // If r() returns null, no lambda is stored. Otherwise d gets a kind 1 lambda that calls a
        // again, with i1.b_2.q(7) rather than this changed value.
        b2_2 r = composer.r();
        if (r != null) {
            r.d = new VolumeIconLambda(this, changed, 1);
        }
    }

    /**
     * Counterpart of a for the second icon, which caches into h7.x_2.a and registers kind 0.
     */
    public void b(int changed, i1.u_2 composer) {
        composer.X(-2109904183);
        int skipBit = changed & 1;
        if (composer.N(skipBit, skipBit != 0)) {
            u1.q_2 modifier = androidx.compose.foundation.layout.d_2.j(u1.n_2.a, 26);

            h2.f_2 icon = h7.x_2.a;
            // Follows the same build-once rule as a, but with its own cache field, so the two
            // icons never overwrite each other.
            if (icon == null) {
                h2.e_2 builder = new h2.e_2("AutoMirrored.Outlined.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                EmptyList emptyList = h2.j0_2.a;
                b2.q0_2 fill = new b2.q0_2(b2.t_2.b);
                h2.g_2 pathBuilder = b1.c_2.a(3.0f, 9.0f, 6.0f, 4.0f);
                pathBuilder.l(5.0f, 5.0f);
                pathBuilder.k(12.0f, 4.0f);
                b1.b_2.r(pathBuilder, 7.0f, 9.0f, 3.0f, 9.0f);
                pathBuilder.m(10.0f, 8.83f);
                pathBuilder.s(6.34f);
                pathBuilder.k(7.83f, 13.0f);
                android.support.wearable.complications.b_2.C(pathBuilder, 5.0f, 13.0f, -2.0f, 2.83f);
                b1.b_2.e(pathBuilder, 10.0f, 8.83f, 16.5f, 12.0f);
                pathBuilder.h(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f);
                pathBuilder.s(8.05f);
                pathBuilder.h(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f);
                b1.b_2.k(pathBuilder, 14.0f, 3.23f, 2.06f);
                pathBuilder.h(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f);
                pathBuilder.q(-2.11f, 5.85f, -5.0f, 6.71f);
                pathBuilder.s(2.06f);
                pathBuilder.h(4.01f, -0.91f, 7.0f, -4.49f, 7.0f, -8.77f);
                pathBuilder.h(0.0f, -4.28f, -2.99f, -7.86f, -7.0f, -8.77f);
                pathBuilder.f();
                h2.e_2.a(builder, pathBuilder.a, 0, fill, 1.0f, 2, 1.0f);
                icon = builder.b();
                h7.x_2.a = icon;
            }
            ScreensKt.IconImage(new g9.a_2(icon), "Increase Volume", modifier, 0L, composer, 432, 8);
        } else {
            composer.Q();
        }
        // Same registration as in a, but with kind 0, so the stored lambda calls b.
        b2_2 r = composer.r();
        if (r != null) {
            r.d = new VolumeIconLambda(this, changed, 0);
        }
    }
}
