/*
 * Runs one text-processing menu entry. When invoked with the menu state, it passes its captured
 * context, activity info, read-only flag, text and selection range to the shared launcher and then
 * closes the menu. The selection is kept as a packed long and wrapped in a ModifierWrapper because
 * the launcher unwraps that type.
 */
package app.share;

import android.content.Context;
import android.content.pm.ResolveInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import menu.MenuState;

import text.ModifierWrapper;

public final class ProcessTextAction implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean readOnly;
    public final String text;
    public final long selectionRange;

    public ProcessTextAction(Context context, ResolveInfo resolveInfo, boolean readOnly, String text, long selectionRange) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.readOnly = readOnly;
        this.text = text;
        this.selectionRange = selectionRange;
    }

    @Override
    public final Object invoke(Object obj) {
        MenuState state = (MenuState) obj;
        Boolean readOnlyValue = Boolean.valueOf(this.readOnly);
        ModifierWrapper range = new ModifierWrapper(this.selectionRange);
        ProcessTextMenu.launcher.invoke(this.context, this.resolveInfo, readOnlyValue, this.text, range);
        state.close();
        return Unit.INSTANCE;
    }
}
