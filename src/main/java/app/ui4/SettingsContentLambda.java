package app.ui4;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.complication.MainViewModel;
import app.ui3.a3_2;
import u2.k2_2;

/**
 * Calls ScreensKt.SettingsRow again with the arguments captured at construction. The fields must
 * keep that call's parameter order.
 */
public final class SettingsContentLambda implements Function2 {
    public final u1.q_2 modifier;
    public final String title;
    public final String subtitle;
    public final MainViewModel viewModel;
    public final Context context;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final k2_2 leadingIcon;
    public final z1.i_2 trailingIcon;
    public final Function1 onClick;
    public final a3_2 layoutModifier;
    public final int changed;
    public final int defaultFlags;

    public SettingsContentLambda(u1.q_2 modifier, String title, String subtitle,
            MainViewModel viewModel, Context context, boolean flag1, boolean flag2, boolean flag3,
            boolean flag4, k2_2 leadingIcon, z1.i_2 trailingIcon, Function1 onClick,
            a3_2 layoutModifier, int changed, int defaultFlags) {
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
        i1.u_2 composer = (i1.u_2) obj;
        ((Number) obj2).intValue();
        // Bit 1 is forced on in the stored changed value before i1.b_2.q is applied. defaultFlags
        // is passed through unchanged.
        int updated = i1.b_2.q(this.changed | 1);
        ScreensKt.SettingsRow(this.modifier, this.title, this.subtitle, this.viewModel, this.context, this.flag1, this.flag2, this.flag3, this.flag4, this.leadingIcon, this.trailingIcon, this.onClick, this.layoutModifier, composer, updated, this.defaultFlags);
        return Unit.a;
    }
}
