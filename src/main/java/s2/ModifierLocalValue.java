/*
 * Provides a value for exactly one key, matched by reference. The value lives in a mutable state
 * that starts as null. findModifierLocal calls accepts to match the key, then process to read the
 * current state value.
 */
package s2;

import app.contextmenu.ContextMenuPositionProvider;
import app.ui2.AppUtils;
import i1.State;
import i1.StateFactory;

public final class ModifierLocalValue extends AppUtils {
    public final ContextMenuPositionProvider provider;
    public final State valueState;

    public ModifierLocalValue(ContextMenuPositionProvider contextMenuPositionProvider) {
        this.provider = contextMenuPositionProvider;
        // The value starts as null, so process returns null until something writes to this state.
        this.valueState = StateFactory.mutableStateOf(null);
    }

    @Override // app.ui2.AppUtils
    public final boolean accepts(ContextMenuPositionProvider contextMenuPositionProvider) {
        // Matching uses identity, so a different key object with the same contents does not match.
        return contextMenuPositionProvider == this.provider;
    }

    @Override // app.ui2.AppUtils
    public final Object process(ContextMenuPositionProvider contextMenuPositionProvider) {
        if (contextMenuPositionProvider != this.provider) {
            q2.Checks.failCheck("Check failed.");
        }
        // The value is read through the state object on every call, so each lookup reads the
        // current value at that moment.
        Object obj = this.valueState.getValue();
        return obj == null ? null : obj;
    }
}
