/*
 * Supplies a default text style, a provider whose factory is n5.b_2(26), and two helpers that fill
 * a missing field with i3.j_2.e. It also maps a v6.s_2 token to one of the styles held by the
 * object the provider yields through the composer.
 */
package app.ui3;

import kotlin.NoWhenBranchMatchedException;

public abstract class TextStyleDefaults {
    public static final e3.o0_2 DefaultTextStyle;
    public static final i1.e3_2 LocalTextStyleProvider;
    
    static {
        p3.i_2 brush =
            new p3.i_2(0, p3.f_2.b);
        // The default copies e3.o0_2.d with a new e3.y_2 and the p3.i_2 brush, passing 6815679 as
        // the final argument of e3.o0_2.a.
        DefaultTextStyle = e3.o0_2.a(e3.o0_2.d, 0L, 0L, null, null, 0L, 0L, 
        		new e3.y_2(),
        		brush, 6815679);
        n5.b_2 lambda = new n5.b_2(26);
        LocalTextStyleProvider = new i1.e3_2(lambda);
    }

    public static final m6.k0_2 withFallbackSpanStyle(m6.k0_2 spanStyle) {
        // Both helpers return their argument itself when the checked field is set, so callers may
        // get the same instance back; only a null field causes a copy.
        if (spanStyle.d != null) return spanStyle;
        return m6.k0_2.a(spanStyle, 0L, i3.j_2.e, null, 0L, 0L, 0L, 2039);
    }

    public static final e3.o0_2 withFallbackFontFamily(
    		e3.o0_2 textStyle) {
        if (textStyle.a.f != null) return textStyle;
        return e3.o0_2.a(textStyle, 0L, 0L, null, i3.j_2.e, 0L, 0L, null, null, 16777183);
    }

    public static final e3.o0_2 selectTextStyle(v6.s_2 styleToken, i1.u_2 composer) {
        v3_2 v = ((v3_2)composer.j(LocalTextStyleProvider));
        // The mapping is by ordinal, so reordering the v6.s_2 constants changes which style comes
        // back. Ordinals 0 to 17 are covered (for example, 4 returns v.d), and any other ordinal
        // throws NoWhenBranchMatchedException.
        switch (styleToken.ordinal()) {
            case 0:
            	return v.p;
            case 1:
                return v.m;
            case 2:
                return v.n;
            case 3:
                return v.o;
            case 4:
                return v.d;
            case 5:
                return v.e;
            case 6:
                return v.f;
            case 7:
                return v.j;
            case 8:
                return v.k;
            case 9:
                return v.l;
            case 10:
                return v.q;
            case 11:
                return v.u;
            case 12:
                return v.r;
            case 13:
                return v.s;
            case 14:
                return v.t;
            case 15:
                return v.g;
            case 16:
                return v.h;
            case 17:
                return v.i;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

}
