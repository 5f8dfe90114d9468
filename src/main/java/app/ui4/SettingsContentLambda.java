/*
 * Holds fifteen constructor values and, on each invoke, hands them to ScreensKt.TextField together
 * with the Composer it receives. Only the changed flags are adjusted before the call. The int
 * second argument is read and discarded, so the flags used always come from construction time
 * rather than from the caller.
 */
package app.ui4;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.wear.compose.material3.SurfaceTransformation;
import app.complication.MainViewModel;

/**
 * Calls ScreensKt.TextField again with the arguments captured at construction. The fields must
 * keep that call's parameter order.
 */
public final class SettingsContentLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final MainViewModel viewModel;
    public final Context context;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    /**
     * Holds the keyboard controller, which is passed tenth. trailingIcon holds the focus manager,
     * which is passed eleventh.
     */
    public final SoftwareKeyboardController leadingIcon;
    public final FocusManager trailingIcon;
    public final Function1 onClick;
    public final SurfaceTransformation layoutModifier;
    /**
     * Flags from the captured call. invoke ORs in 1 before updateChangedFlags, so a stored 6
     * becomes 7.
     */
    public final int changed;
    public final int defaultFlags;

    public SettingsContentLambda(Modifier modifier, String title, String subtitle,
            MainViewModel viewModel, Context context, boolean flag1, boolean flag2, boolean flag3,
            boolean flag4, SoftwareKeyboardController leadingIcon, FocusManager trailingIcon, Function1 onClick,
            SurfaceTransformation layoutModifier, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.viewModel = viewModel;
        this.context = context;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.layoutModifier = layoutModifier;
        this.changed = changed;
        this.defaultFlags= defaultFlags;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer comes from this invocation, so every replay uses the captured values
        // with whatever Composer it is given.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is forced on in the stored changed value before updateChangedFlags is applied. defaultFlags
        // is passed through unchanged.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The Composer goes in after the thirteenth captured value, followed by the adjusted
        // changed flags and then defaultFlags as stored.
        ScreensKt.TextField(this.modifier, this.title, this.subtitle, this.viewModel, this.context, this.flag1, this.flag2, this.flag3, this.flag4, this.leadingIcon, this.trailingIcon, this.onClick, this.layoutModifier, composer, updated, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
