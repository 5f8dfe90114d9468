/*
 * Collects menu items while a builder runs and renders them later. addItem wraps each label, icon
 * and click action in a ComposableLambda around a ContextMenuItemLambda and appends it to items.
 * renderItems invokes every stored item in insertion order inside a restart group and registers a
 * DispatchLambda so the runtime can run it again. The items list is not cleared here, so callers
 * empty it before rebuilding, as ContextMenuLambda's kind 0 does.
 */
package app.contextmenu;

import app.collect2.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.Composer;
import runtime.RecomposeScope;

import snapshot.WorkSpecRecord;

public final class ContextMenuScope {
    public final WorkSpecRecord items = new WorkSpecRecord();

    public static void addItem(ContextMenuScope scope, Function2 labelProvider, ComposableLambda iconComposable, Function0 onClick, int mask) {
        // Bit 8 of mask marks the icon argument as absent, so the item is built with a null icon
        // whatever was passed.
        if ((mask & 8) != 0) iconComposable = null;
        scope.items.add(new ComposableLambda(424163756, new ContextMenuItemLambda(labelProvider, iconComposable, onClick), true));
    }

    public final void renderItems(ContextMenuColors colors, Composer composer, int changed) {
        composer.startRestartGroup(1320309496);
        // Combines 4 or 2 for the colors, 32 or 16 for this scope, and the caller's bits. For
        // example, with changed 0, unchanged colors and an unchanged scope the sum is 18, so (18 &
        // 19) == 18 and the items are skipped. Changed colors give 20, which runs them.
        int dirty = (composer.changed(colors) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            WorkSpecRecord workSpecRecord = this.items;
            int size = workSpecRecord.size();
            for (int index = 0; index < size; index++) {
                ((Function3) workSpecRecord.get(index)).invoke(colors, composer, dirty & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Lets the runtime call this method again on recomposition
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives the original changed value rather than dirty, so the change
            // checks run afresh on the next call.
            scope.block = new DispatchLambda(this, changed, 0, colors);
        }
    }
}
