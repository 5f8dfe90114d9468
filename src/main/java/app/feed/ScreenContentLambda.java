/*
 * Wraps a single overlay call in a Compose content function. Mode 0 calls
 * GoalPickerKt.SearchOverlay, and any other mode calls GoalDialogs.SettingsOverlay, each with the
 * five stored values and flags from RecomposeScopeImplKt.updateChangedFlags.
 */
package app.feed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import app.complication.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui4.SearchViewModel;

public final class ScreenContentLambda implements Function2 {
    public final FocusRequester themeSpec;
    public final Function1 onSelect;
    public final SearchViewModel settingsItem;
    public final Context context;
    public final MainViewModel itemGroup;
    public final int mode;

    public ScreenContentLambda(FocusRequester entry, Function1 function1, SearchViewModel searchViewModel, Context context, MainViewModel mainViewModel, int i, int i2) {
        this.mode = i2;
        this.themeSpec = entry;
        this.onSelect = function1;
        this.settingsItem = searchViewModel;
        this.context = context;
        this.itemGroup = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer it = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are cast to Integer, and getClass makes a null value throw,
                // but the value is never used. The flags are built from 49 instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                // SearchOverlay takes one more int after the flags, passed as 0; SettingsOverlay
                // takes none.
                GoalPickerKt.SearchOverlay(this.themeSpec, this.onSelect, this.settingsItem, this.context, this.itemGroup, it, flags, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer it2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The default branch passes 55 instead of 49 to updateChangedFlags.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(55);
                GoalDialogs.INSTANCE.SettingsOverlay(this.themeSpec, this.onSelect, this.settingsItem, this.context, this.itemGroup, it2, flags2);
                return Unit.INSTANCE;
            }
        }
    }
}
