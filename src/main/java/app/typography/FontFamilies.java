/*
 * Sets up the single family name that every family token in TypographyTokens resolves to.
 */
package app.typography;

import h7.x_2;
import i3.t_2;

public abstract class FontFamilies {
    public static final String ROBOTO_FLEX;
    
    static {
        String family = "roboto-flex";
        x_2.c0(family);
        ROBOTO_FLEX = family;
        x_2.c0(family);
        t_2 defaultWeight = t_2.f;
    }

}
