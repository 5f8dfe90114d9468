package app.ui3;

/**
 * Aliases for v6.o_2 entries, so callers use these names.
 */
public abstract class ColorTokens {
    public static final k0.e_2 surfaceToken = v6.o_2.b;
    public static final k0.e_2 errorToken = v6.o_2.g;
    public static final k0.e_2 primaryToken = v6.o_2.e;
    public static final k0.e_2 secondaryToken = v6.o_2.d;
    public static final k0.e_2 backgroundToken = v6.o_2.a;
}
