/*
 * Holds four 12f values as DefaultPadding and a size taken from v6.a_2.d. It also builds an Insets
 * from the scheme read through the composer, converting six v6.a_2 tokens with n0_2.a.
 */
package app.ui3;

public abstract class LayoutDefaults {
    public static final e0.n0_2 DefaultPadding = new e0.n0_2(12f, 12f, 12f, 12f);
    public static final float DefaultSize;

    static {
        androidx.compose.foundation.layout.c_2.b(12f, 12f, 12f, 12f + 12f);
        DefaultSize = v6.a_2.d;
    }

    public static Insets resolveInsets(i1.u_2 composer) {
        m0_2 c = ((m0_2)composer.j(n0_2.a));

        // Built once from the color scheme and cached on it
        Insets tokens = c.G;
        // A null G means nothing is cached yet. The new Insets is stored back, so later calls with
        // the same scheme object return that instance.
        if (tokens == null) {
            tokens = new Insets(
                n0_2.a(c, v6.a_2.c),
                n0_2.a(c, v6.a_2.e),
                n0_2.a(c, v6.a_2.a),
                n0_2.a(c, v6.a_2.i),
                n0_2.a(c, v6.a_2.k),
                n0_2.a(c, v6.a_2.h));
            c.G = tokens;
        }
        return tokens;
    }
}
