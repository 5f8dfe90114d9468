/*
 * Draws a thin full-width bar in the menu's icon color. It first decides whether the colors
 * changed, then either emits a single box with a padded, sized and filled modifier chain or tells
 * the composer to skip the group.
 */
package app.contextmenu;

import compose.layout.BoxPolicies;

import graphics.CanvasOps;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import runtime.Composer;

import ui.ModifierDefaults;

public final class ContextMenuBackgroundLambda implements Function3 {
    /**
     * The lambda keeps no fields, so one shared instance serves every call.
     */
    public static final ContextMenuBackgroundLambda INSTANCE = new ContextMenuBackgroundLambda();

    @Override
    public final Object invoke(Object colorsArg, Object composerArg, Object changedArg) {
        ContextMenuColors colors = (ContextMenuColors) colorsArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Bits 2 and 4 (mask 6) carry the colors' change state. When the caller left both clear,
        // the state is worked out here: 4 if composer.changed reports a change, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(colors) ? 4 : 2;
        }
        // 19 masks bits 1, 2 and 16, and the body is skipped only when they read exactly 18 (bit 1
        // clear, colors unchanged, bit 16 set). For example, 18 skips and 20 runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // Full-width bar of the icon color, padded vertically
            BoxPolicies.box(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.c_2.k(ModifierDefaults.EMPTY, 0.0f, ContextMenuSpec.dividerPadding, 1), 1.0f), ContextMenuSpec.dividerHeight), colors.iconColor, CanvasOps.shape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
