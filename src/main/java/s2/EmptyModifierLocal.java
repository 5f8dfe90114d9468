/*
 * Provides a shared provider that matches no key. A lookup that reaches it moves on, and calling
 * process on it throws.
 */
package s2;

import app.contextmenu.ContextMenuPositionProvider;
import app.ui2.AppUtils;

public final class EmptyModifierLocal extends AppUtils {
    public static final EmptyModifierLocal instance = new EmptyModifierLocal();

    @Override // app.ui2.AppUtils
    public final boolean accepts(ContextMenuPositionProvider contextMenuPositionProvider) {
        return false;
    }

    @Override // app.ui2.AppUtils
    public final Object process(ContextMenuPositionProvider key) {
        // This is reached only by direct calls, because findModifierLocal calls process only after
        // accepts returns true.
        throw new IllegalStateException("");
    }
}
