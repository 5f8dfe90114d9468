/*
 * Wraps one toggle call as a composable Function2, choosing between two toggle implementations by
 * kind. Kind 0 treats state as a FlowSource and passes two ColorLambda variants, 0 and 1, to
 * SimpleToggle.Toggle. Any other kind treats state as a ColorScheme and passes four
 * ToggleTintLambda variants to TintedToggle.Toggle. Both paths ask the composer first with the
 * same flag test and skip the group when told not to run. Both pass enabled and checked unchanged.
 */
package app.ui3;

import i1.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchContent implements Function2 {
    public final int kind;
    public final boolean checked;
    public final Object state;
    public final boolean enabled;

    /**
     * The argument order is enabled, checked, state and then kind. The state object is cast
     * according to kind when invoke runs.
     */
    public SwitchContent(boolean z, boolean z2, Object obj, int i2) {
        this.kind = i2;
        this.enabled = z;
        this.checked = z2;
        this.state = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                FlowSource flowSource = (FlowSource) this.state;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // New color lambdas are created on each execution and share the same
                    // FlowSource. Their second argument selects the variant.
                    SimpleToggle.Toggle(this.enabled, this.checked, new ColorLambda(flowSource, 0), new ColorLambda(flowSource, 1), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColorScheme colorScheme = (ColorScheme) this.state;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The variants are built in the order 1, 2, 3, 0, and that order sets which
                    // parameter slot of TintedToggle.Toggle each one fills.
                    ToggleTintLambda toggleTintLambda = new ToggleTintLambda(colorScheme, 1);
                    ToggleTintLambda toggleTintLambda2 = new ToggleTintLambda(colorScheme, 2);
                    ToggleTintLambda toggleTintLambda3 = new ToggleTintLambda(colorScheme, 3);
                    ToggleTintLambda toggleTintLambda4 = new ToggleTintLambda(colorScheme, 0);
                    TintedToggle.Toggle(this.enabled, this.checked, toggleTintLambda, toggleTintLambda2, toggleTintLambda3, toggleTintLambda4, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
