/*
 * Holds the default color scheme and shapes and a function that applies them around content.
 * ThemedSurface runs inside a composer group: it applies the theme when the changed flags call for
 * it and otherwise skips the group, then registers a ThemeLambda so the scope can rerun it with
 * the same content and flags.
 */
package ui.theme.colors;

import lambda.ThemeLambda;

import runtime.Composer;
import runtime.RecomposeScope;

import app.collect2.ComposableLambda;

import app.ui3.ColorScheme2;
import app.ui3.Shapes;
import app.ui3.Slider;

public abstract class ThemeDefaults {

    /**
     * Argument order maps palette letters to scheme slots and is not alphabetical; the final int
     * is passed through as given.
     */
    public static final ColorScheme2 colorScheme = new ColorScheme2(ColorPalette.PALETTE_A, ColorPalette.PALETTE_C,
            ColorPalette.PALETTE_B, ColorPalette.PALETTE_D, ColorPalette.PALETTE_E, ColorPalette.PALETTE_G,
            ColorPalette.PALETTE_F, ColorPalette.PALETTE_H, ColorPalette.PALETTE_I, ColorPalette.PALETTE_K,
            ColorPalette.PALETTE_J, ColorPalette.PALETTE_L, ColorPalette.PALETTE_W, ColorPalette.PALETTE_X,
            ColorPalette.PALETTE_Y, ColorPalette.PALETTE_S, ColorPalette.PALETTE_T, ColorPalette.PALETTE_U,
            ColorPalette.PALETTE_V, ColorPalette.PALETTE_Q, ColorPalette.PALETTE_R, ColorPalette.PALETTE_M,
            ColorPalette.PALETTE_O, ColorPalette.PALETTE_N, ColorPalette.PALETTE_P, 33556546);

    public static final Shapes shapes = new Shapes();

    public static final void ThemedSurface(ComposableLambda content, Composer composer, int changed) {
        composer.startGroup(-1241584045);
        // Passes bit 0 of changed and whether its low two bits differ from 2 to decide between
        // running and skipping.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Slider.applyTheme(ThemeDefaults.colorScheme, ThemeDefaults.shapes, null, null, content, composer, 24630);
        } else {
            composer.skipGroup();
        }
        RecomposeScope endRestartGroup = composer.endGroup();
        // endGroup may return null, in which case no restart block is set.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ThemeLambda(content, changed, 6);
        }
    }
}
