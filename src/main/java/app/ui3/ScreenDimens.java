/*
 * Provides spacing, fixed at 2, and two helpers that read the Configuration through $composer and
 * pass a share of the screen to Layouts.scaledSize: 5.2 percent of the width or 10 percent of the
 * height.
 */
package app.ui3;

import android.content.res.Configuration;

public abstract class ScreenDimens {

    public static final float spacing;

    static {
        spacing = 2f;
    }

    public static float dpOfScreenWidth(i1.u_2 $composer) {
        Object local = $composer.j(u2.s0_2.a);
        int width = ((Configuration) local).screenWidthDp;
        // A 400 dp wide screen gives 20.8 before scaling.
        return Layouts.scaledSize(width * 5.2f / 100, $composer);
    }

    public static float dpOfScreenHeight(i1.u_2 $composer) {
        Object local = $composer.j(u2.s0_2.a);
        int height = ((Configuration) local).screenHeightDp;
        return Layouts.scaledSize(height * 10.0f / 100, $composer);
    }

}
