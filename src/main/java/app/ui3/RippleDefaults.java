/*
 * Holds shared ripple defaults: a four-float e1.b_2 constant, a spec built by n5.b_2(21) that
 * RippleNode passes to every node it creates, and a bounded RippleNode using colour b2.t_2.i.
 */
package app.ui3;

public abstract class RippleDefaults {
    public static final e1.b_2 DefaultCorners = new e1.b_2(0.16f, 0.1f, 0.08f, 0.1f);
    public static final RippleNode DefaultIndication;
    public static final n5.b_2 DefaultRippleSpec = new n5.b_2(21);

    static {
        long color = b2.t_2.i;
        DefaultIndication = new RippleNode(color, true);
        new RippleNode(color, false);
    }

    /**
     * Returns the shared bounded instance when the requested parameters match it.
     */
    public static RippleNode rememberIndication() {
        boolean bounded = true;
        long c = b2.t_2.i;
        // Either branch yields a bounded node of colour b2.t_2.i, with the same fields as
        // DefaultIndication.
        if (r3.f_2.a(Float.NaN, Float.NaN) && b2.t_2.c(c, c)) return DefaultIndication;
        return new RippleNode(c, bounded);
    }
}
